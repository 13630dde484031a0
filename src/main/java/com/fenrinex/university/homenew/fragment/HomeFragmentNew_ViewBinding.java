/*
 * Connects HomeFragmentNew to its layout. Eight fields (a banner, six GridLayouts and the refresh
 * layout) are looked up in the source view, and eight entry views get debounced click listeners
 * that all call the same onViewClicked. The click views are held in private fields only so unbind
 * can detach their listeners. unbind nulls the fragment fields and these references, and it
 * refuses to run twice.
 */
package com.fenrinex.university.homenew.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrinex.university.R;

/**
 * Binds HomeFragmentNew's banner, section grids and refresh layout, and routes the entry clicks to onViewClicked.
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private HomeFragmentNew target;

  /**
   * Kept only so unbind can remove its listener; the seven view fields below do the same for their
   * ids.
   */
  private View viewActivityLayout;

  private View viewCourseLayout;

  private View viewGoodPetLayout;

  private View viewMasterPetLayout;

  private View viewBuyPetLayout;

  private View viewBuyPetStrategy;

  private View viewTodaySpecial;

  private View viewTodaySpecialCourse;

  @UiThread
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    // Reused for each click view in turn; its value is copied to the matching field before the
    // next lookup overwrites it.
    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.gridHotPet = Utils.findRequiredViewAsType(source, R.id.grid_hot_pet, "field 'gridHotPet'", GridLayout.class);
    target.gridGoodShop = Utils.findRequiredViewAsType(source, R.id.grid_good_shop, "field 'gridGoodShop'", GridLayout.class);
    target.gridMasterPet = Utils.findRequiredViewAsType(source, R.id.grid_master_pet, "field 'gridMasterPet'", GridLayout.class);
    target.gridTodaySpecial = Utils.findRequiredViewAsType(source, R.id.grid_today_special, "field 'gridTodaySpecial'", GridLayout.class);
    target.gridPetCourse = Utils.findRequiredViewAsType(source, R.id.grid_pet_course, "field 'gridPetCourse'", GridLayout.class);
    target.gridTodaySpecialCourse = Utils.findRequiredViewAsType(source, R.id.grid_today_special_course, "field 'gridTodaySpecialCourse'", GridLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Only a listener is bound here, not a fragment field, so the fragment sees this view only as
    // the argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_layout, "method 'onViewClicked'");
    viewActivityLayout = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell the entries apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_layout, "method 'onViewClicked'");
    viewCourseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_pet_layout, "method 'onViewClicked'");
    viewGoodPetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.master_pet_layout, "method 'onViewClicked'");
    viewMasterPetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_pet_layout, "method 'onViewClicked'");
    viewBuyPetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_pet_strategy, "method 'onViewClicked'");
    viewBuyPetStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_special, "method 'onViewClicked'");
    viewTodaySpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the eight entries; each new entry needs its own lookup, a stored field
    // and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.today_special_course, "method 'onViewClicked'");
    viewTodaySpecialCourse = view;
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
    HomeFragmentNew target = this.target;
    // Nulling this.target before clearing makes a second unbind fail here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.gridHotPet = null;
    target.gridGoodShop = null;
    target.gridMasterPet = null;
    target.gridTodaySpecial = null;
    target.gridPetCourse = null;
    target.gridTodaySpecialCourse = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment,
    // which would otherwise live as long as the view.
    viewActivityLayout.setOnClickListener(null);
    viewActivityLayout = null;
    viewCourseLayout.setOnClickListener(null);
    viewCourseLayout = null;
    viewGoodPetLayout.setOnClickListener(null);
    viewGoodPetLayout = null;
    viewMasterPetLayout.setOnClickListener(null);
    viewMasterPetLayout = null;
    viewBuyPetLayout.setOnClickListener(null);
    viewBuyPetLayout = null;
    viewBuyPetStrategy.setOnClickListener(null);
    viewBuyPetStrategy = null;
    viewTodaySpecial.setOnClickListener(null);
    viewTodaySpecial = null;
    viewTodaySpecialCourse.setOnClickListener(null);
    viewTodaySpecialCourse = null;
  }
}
