/*
 * Sets PetOrderFragment's recyclerView from a supplied root view and nulls it in unbind, which
 * throws if run twice.
 */
package com.fenrinex.university.transaction.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

/**
 * Binds PetOrderFragment's view field.
 */
public class PetOrderFragment_ViewBinding implements Unbinder {
  private PetOrderFragment target;

  /**
   * Fragments get only this two-argument form; the caller passes the inflated root view to search.
   */
  @UiThread
  public PetOrderFragment_ViewBinding(PetOrderFragment target, View source) {
    this.target = target;

    // Throws if R.id.recycler_view is missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
