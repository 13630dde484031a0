/*
 * ButterKnife binder for TeacherDesFragment. The constructor finds the required grid_layout view
 * in source and assigns it to grid, and unbind clears that field again.
 */
package com.fenrinex.university.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class TeacherDesFragment_ViewBinding implements Unbinder {
  private TeacherDesFragment target;

  @UiThread
  public TeacherDesFragment_ViewBinding(TeacherDesFragment target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDesFragment target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding is
    // released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
