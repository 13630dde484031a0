/*
 * Binds views of a pet listing layout into fields of a PetFragment and routes twelve clickable
 * views to its onViewClicked handler, implementing ButterKnife's Unbinder. Only the two-argument
 * constructor exists, so the caller supplies the root view to search. Lookups throw if an id is
 * missing or holds the wrong view type. The binding keeps its own reference to each clickable
 * view. unbind uses these references to detach listeners after clearing the fragment's nine view
 * fields, and throws if called a second time.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrinex.university.R;

/**
 * Non-null from construction until unbind, and doubles as the marker that bindings were already
 * cleared.
 */
public class PetFragment_ViewBinding implements Unbinder {
  private PetFragment target;

  /**
   * Kept only for unbind; eleven of these twelve views have no field on the fragment, so this is
   * the only place their reference is held.
   */
  private View viewPetRelease;

  private View viewAddressLocation;

  private View viewBuyPetStrategy;

  private View viewGoodShop;

  private View viewSearchLayout;

  private View viewTodayDeal;

  private View viewNewestPet;

  private View viewGoodPet;

  private View viewNearbyLayout;

  private View viewCatLayout;

  private View viewDogLayout;

  private View viewTransactionLayout;

  /**
   * Must run on the UI thread; source must contain every id below, since each lookup is required
   * and throws when absent.
   */
  @UiThread
  public PetFragment_ViewBinding(final PetFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.todayPetGrid = Utils.findRequiredViewAsType(source, R.id.grid_today_pet, "field 'todayPetGrid'", GridLayout.class);
    target.newPetGrid = Utils.findRequiredViewAsType(source, R.id.grid_new_pet, "field 'newPetGrid'", GridLayout.class);
    target.hotPetGrid = Utils.findRequiredViewAsType(source, R.id.grid_hot_pet, "field 'hotPetGrid'", GridLayout.class);
    target.goodPetGrid = Utils.findRequiredViewAsType(source, R.id.grid_good_pet, "field 'goodPetGrid'", GridLayout.class);
    // petRelease is a plain View serving as both field and listener host, so it is found once
    // without a cast.
    view = Utils.findRequiredView(source, R.id.pet_release, "field 'petRelease' and method 'onViewClicked'");
    target.petRelease = view;
    viewPetRelease = view;
    // Debounced listener capturing target; all twelve listeners call the same onViewClicked, so
    // the clicked view passed in is the only thing that distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.goodShopGrid = Utils.findRequiredViewAsType(source, R.id.grid_good_shop, "field 'goodShopGrid'", GridLayout.class);
    // Cast to RefreshLayout, an interface type, so any view implementing it at this id passes the
    // check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // From here on views are bound for clicks only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.address_location, "method 'onViewClicked'");
    viewAddressLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_pet_strategy, "method 'onViewClicked'");
    viewBuyPetStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_shop, "method 'onViewClicked'");
    viewGoodShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_deal, "method 'onViewClicked'");
    viewTodayDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.newest_pet, "method 'onViewClicked'");
    viewNewestPet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_pet, "method 'onViewClicked'");
    viewGoodPet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_layout, "method 'onViewClicked'");
    viewNearbyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_layout, "method 'onViewClicked'");
    viewCatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dog_layout, "method 'onViewClicked'");
    viewDogLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_layout, "method 'onViewClicked'");
    viewTransactionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and nulled first, so a repeated call fails at the null check instead of
    // running the clearing steps again.
    PetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nine fragment view fields so the fragment no longer holds the bound views after
    // unbinding.
    target.banner = null;
    target.location = null;
    target.todayPetGrid = null;
    target.newPetGrid = null;
    target.hotPetGrid = null;
    target.goodPetGrid = null;
    target.petRelease = null;
    target.goodShopGrid = null;
    target.refreshLayout = null;

    // Listeners come off before references are dropped. Each anonymous listener holds the
    // fragment, so leaving them attached would keep it reachable from its views.
    viewPetRelease.setOnClickListener(null);
    viewPetRelease = null;
    viewAddressLocation.setOnClickListener(null);
    viewAddressLocation = null;
    viewBuyPetStrategy.setOnClickListener(null);
    viewBuyPetStrategy = null;
    viewGoodShop.setOnClickListener(null);
    viewGoodShop = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    viewTodayDeal.setOnClickListener(null);
    viewTodayDeal = null;
    viewNewestPet.setOnClickListener(null);
    viewNewestPet = null;
    viewGoodPet.setOnClickListener(null);
    viewGoodPet = null;
    viewNearbyLayout.setOnClickListener(null);
    viewNearbyLayout = null;
    viewCatLayout.setOnClickListener(null);
    viewCatLayout = null;
    viewDogLayout.setOnClickListener(null);
    viewDogLayout = null;
    viewTransactionLayout.setOnClickListener(null);
    viewTransactionLayout = null;
  }
}
