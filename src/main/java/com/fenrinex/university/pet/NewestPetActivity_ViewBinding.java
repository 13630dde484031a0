/*
 * Connects a NewestPetActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches click listeners to nine views.
 * Every listener forwards to the activity's single onViewClicked(View) method. unbind undoes this
 * by clearing those fields and detaching the listeners, and it can succeed only once per binding.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class NewestPetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call detects that to refuse a
   * repeat.
   */
  private NewestPetActivity target;

  /**
   * Each of these View fields keeps one clicked view only so that unbind can later remove its
   * listener. The names are used as they stand.
   */
  private View view2131231121;

  private View view2131231113;

  private View view2131231433;

  private View view2131230890;

  private View view2131231482;

  private View view2131231919;

  private View view2131230818;

  private View view2131230835;

  @UiThread
  public NewestPetActivity_ViewBinding(NewestPetActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewestPetActivity_ViewBinding(final NewestPetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has the id or if the view is not of the given
    // class. The quoted text names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    // underLine and the three iv* fields are bound as plain View, with no class check.
    target.underLine = Utils.findRequiredView(source, R.id.under_line, "field 'underLine'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategory = Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
    target.tvVaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tvVaccine'", TextView.class);
    target.ivVaccine = Utils.findRequiredView(source, R.id.iv_vaccine, "field 'ivVaccine'");
    target.location = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'location'", TextView.class);
    // good_shop is both a field and a click target. It is looked up once, cast into goodShop, and
    // kept in a View field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.good_shop, "field 'goodShop' and method 'onViewClicked'");
    target.goodShop = Utils.castView(view, R.id.good_shop, "field 'goodShop'", TextView.class);
    view2131231121 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to the
    // activity with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.general_shop, "field 'generalShop' and method 'onViewClicked'");
    target.generalShop = Utils.castView(view, R.id.general_shop, "field 'generalShop'", TextView.class);
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_shop, "field 'personalShop' and method 'onViewClicked'");
    target.personalShop = Utils.castView(view, R.id.personal_shop, "field 'personalShop'", TextView.class);
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.move_line_one, "field 'lineOne'", RelativeLayout.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.move_line_two, "field 'lineTwo'", RelativeLayout.class);
    target.lineThree = Utils.findRequiredViewAsType(source, R.id.move_line_three, "field 'lineThree'", RelativeLayout.class);
    // category, price, vaccine, area and back have no activity field. Only their listeners are
    // bound, so onViewClicked has to tell all nine click targets apart by view id.
    view = Utils.findRequiredView(source, R.id.category, "method 'onViewClicked'");
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "method 'onViewClicked'");
    view2131231482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vaccine, "method 'onViewClicked'");
    view2131231919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area, "method 'onViewClicked'");
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the view references and listeners. The activity must not touch its bound fields after
   * this call.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewestPetActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.underLine = null;
    target.parent = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvVaccine = null;
    target.ivVaccine = null;
    target.location = null;
    target.goodShop = null;
    target.generalShop = null;
    target.personalShop = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.lineThree = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from a view
    // that may outlive this binding.
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131231482.setOnClickListener(null);
    view2131231482 = null;
    view2131231919.setOnClickListener(null);
    view2131231919 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
