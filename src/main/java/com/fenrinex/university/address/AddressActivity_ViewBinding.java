/*
 * Finds AddressActivity's list, three inputs and region text in a view tree and stores them in the
 * activity. It routes clicks on the region text and on the save button to onViewClicked. unbind
 * clears these fields once and removes both listeners.
 */
package com.fenrinex.university.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Held only so unbind can detach this view's listener; viewSave is kept for the same reason.
   */
  private View viewSelectArea;

  private View viewSave;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.input_consignee, "field 'consignee'", EditText.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'contactNumber'", EditText.class);
    // One lookup serves both the selectArea field and its click listener, and castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.select_area, "field 'selectArea' and method 'onViewClicked'");
    target.selectArea = Utils.castView(view, R.id.select_area, "field 'selectArea'", TextView.class);
    viewSelectArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second call fails, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.consignee = null;
    target.contactNumber = null;
    target.selectArea = null;
    target.address = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    viewSelectArea.setOnClickListener(null);
    viewSelectArea = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
