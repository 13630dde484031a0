/*
 * Fills RecruitCollectionActivity's recyclerView from a root view and nulls it on unbind; a second
 * unbind throws.
 */
package com.fenrinex.university.recruit.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class RecruitCollectionActivity_ViewBinding implements Unbinder {
  private RecruitCollectionActivity target;

  @UiThread
  public RecruitCollectionActivity_ViewBinding(RecruitCollectionActivity target) {
    // Without a root view, the window's decor view is searched, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitCollectionActivity_ViewBinding(RecruitCollectionActivity target, View source) {
    this.target = target;

    // Throws if R.id.recycler_view is absent or is not an LRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a repeated unbind fail.
    this.target = null;

    target.recyclerView = null;
  }
}
