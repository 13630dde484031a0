/*
 * Binds the search screen's two grids, their two section layouts and the search box into
 * PetSearchActivity's fields, and forwards back-button taps to onViewClicked. unbind clears those
 * fields and the back listener, and throws if it is called a second time.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class PetSearchActivity_ViewBinding implements Unbinder {
  private PetSearchActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131230835;

  @UiThread
  public PetSearchActivity_ViewBinding(PetSearchActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetSearchActivity_ViewBinding(final PetSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if a required id is missing or the view has
    // another type.
    target.petGrid = Utils.findRequiredViewAsType(source, R.id.pet_grid, "field 'petGrid'", GridLayout.class);
    target.petLayout = Utils.findRequiredViewAsType(source, R.id.pet_layout, "field 'petLayout'", LinearLayout.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    target.shopGrid = Utils.findRequiredViewAsType(source, R.id.shop_grid, "field 'shopGrid'", GridLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230835 = view;
    // Taps that arrive right after an accepted one are ignored, so a quick double tap runs
    // onViewClicked once.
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
    PetSearchActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petGrid = null;
    target.petLayout = null;
    target.shopLayout = null;
    target.shopGrid = null;
    target.etSearch = null;

    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
