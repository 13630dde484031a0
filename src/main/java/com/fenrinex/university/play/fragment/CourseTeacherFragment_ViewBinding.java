/*
 * Connects the grid field of CourseTeacherFragment to the grid_layout view when it is constructed,
 * and sets the field back to null on unbind.
 */
package com.fenrinex.university.play.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class CourseTeacherFragment_ViewBinding implements Unbinder {
  private CourseTeacherFragment target;

  @UiThread
  public CourseTeacherFragment_ViewBinding(CourseTeacherFragment target, View source) {
    this.target = target;

    // Throws when grid_layout is missing or is not a LinearLayout; the quoted field name goes into
    // that error message.
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherFragment target = this.target;
    // target is set to null just below, so a second unbind call throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
