/*
 * Fills MasterClassFragment's recyclerView from the fragment's own root view and nulls it on
 * unbind. There is no one-argument constructor, so the caller always passes the source view.
 */
package com.fenrinex.university.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

/**
 * Binds MasterClassFragment's view field.
 */
public class MasterClassFragment_ViewBinding implements Unbinder {
  private MasterClassFragment target;

  @UiThread
  public MasterClassFragment_ViewBinding(MasterClassFragment target, View source) {
    this.target = target;

    // Throws if R.id.recycler_view is absent from source or is not an LRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterClassFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
