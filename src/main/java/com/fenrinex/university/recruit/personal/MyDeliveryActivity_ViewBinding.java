/*
 * Finds MyDeliveryActivity's recyclerView in a root view and clears it on unbind, which works once
 * and throws on a second call.
 */
package com.fenrinex.university.recruit.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class MyDeliveryActivity_ViewBinding implements Unbinder {
  private MyDeliveryActivity target;

  @UiThread
  public MyDeliveryActivity_ViewBinding(MyDeliveryActivity target) {
    // The single-argument form searches the window's decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeliveryActivity_ViewBinding(MyDeliveryActivity target, View source) {
    this.target = target;

    // Throws when R.id.recycler_view is missing or is not an LRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared.
    this.target = null;

    target.recyclerView = null;
  }
}
