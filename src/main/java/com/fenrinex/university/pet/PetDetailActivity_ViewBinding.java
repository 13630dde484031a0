/*
 * Binds the views of a pet detail layout into fields of a PetDetailActivity and wires nine
 * clickable views to its single onViewClicked handler, implementing ButterKnife's Unbinder so
 * these links can later be cut. The constructor looks up every view by resource id under a root
 * view. It stores typed references on the target and keeps its own reference to each clickable
 * view. unbind reverses this: it clears the target's fields, detaches each listener and drops its
 * own references. Binding must happen first and unbind at most once, since a second call throws.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class PetDetailActivity_ViewBinding implements Unbinder {
  private PetDetailActivity target;

  /**
   * Each view field below keeps a clicked view only so unbind can remove its listener. Five of
   * them (shop layout, back, transactions layout, report, evaluate more) have no matching field on
   * the activity, so this is their only stored reference.
   */
  private View viewCollector;

  private View viewChat;

  private View viewBuyPet;

  private View viewPlay;

  private View viewShopLayout;

  private View viewBack;

  private View viewTransactionsLayout;

  private View viewReport;

  private View viewEvaluateMore;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window hierarchy; must run on the UI thread.
   */
  @UiThread
  public PetDetailActivity_ViewBinding(PetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field or method from its
   * description string when the id is missing under source. A layout lacking any of these ids
   * therefore fails at bind time rather than later with a null.
   */
  @UiThread
  public PetDetailActivity_ViewBinding(final PetDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: found, cast where needed, remembered in a
    // view field, then given a listener.
    View view;
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.gridTag = Utils.findRequiredViewAsType(source, R.id.shop_tag, "field 'gridTag'", LinearLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    target.gridEvaluate = Utils.findRequiredViewAsType(source, R.id.grid_evaluate, "field 'gridEvaluate'", GridLayout.class);
    target.gridLike = Utils.findRequiredViewAsType(source, R.id.grid_like, "field 'gridLike'", GridLayout.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'shopImage'", RoundedImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.pageViews = Utils.findRequiredViewAsType(source, R.id.page_views, "field 'pageViews'", TextView.class);
    target.expressDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.express_delivery_price, "field 'expressDeliveryPrice'", TextView.class);
    target.expressCityPrice = Utils.findRequiredViewAsType(source, R.id.express_city_price, "field 'expressCityPrice'", TextView.class);
    target.expressFastPrice = Utils.findRequiredViewAsType(source, R.id.express_fast_price, "field 'expressFastPrice'", TextView.class);
    target.petPrice = Utils.findRequiredViewAsType(source, R.id.pet_price, "field 'petPrice'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.petLinePrice = Utils.findRequiredViewAsType(source, R.id.pet_line_price, "field 'petLinePrice'", TextView.class);
    target.tvCollector = Utils.findRequiredViewAsType(source, R.id.tv_collector, "field 'tvCollector'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    // ivChat and ivCollector are bound as plain View with no type check, so any widget type at
    // these ids is accepted.
    target.ivChat = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat'");
    target.ivCollector = Utils.findRequiredView(source, R.id.iv_collector, "field 'ivCollector'");
    // Looked up untyped first so the same view serves both the field and the listener; castView
    // then throws if the view at R.id.collector is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.collector, "field 'collector' and method 'onViewClicked'");
    target.collector = Utils.castView(view, R.id.collector, "field 'collector'", RelativeLayout.class);
    viewCollector = view;
    // The debouncing listener suppresses rapid repeat clicks and captures the final target, which
    // is why unbind must remove it before the activity can be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chat' and method 'onViewClicked'");
    target.chat = Utils.castView(view, R.id.chat, "field 'chat'", RelativeLayout.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
    target.petBirthday = Utils.findRequiredViewAsType(source, R.id.pet_birthday, "field 'petBirthday'", TextView.class);
    target.petAddTime = Utils.findRequiredViewAsType(source, R.id.pet_add_time, "field 'petAddTime'", TextView.class);
    target.petLevel = Utils.findRequiredViewAsType(source, R.id.pet_level, "field 'petLevel'", TextView.class);
    target.petVaccine = Utils.findRequiredViewAsType(source, R.id.pet_vaccine, "field 'petVaccine'", TextView.class);
    target.petInsect = Utils.findRequiredViewAsType(source, R.id.pet_insect, "field 'petInsect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_pet, "field 'buyPet' and method 'onViewClicked'");
    target.buyPet = Utils.castView(view, R.id.buy_pet, "field 'buyPet'", TextView.class);
    viewBuyPet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.petSex = Utils.findRequiredViewAsType(source, R.id.pet_sex, "field 'petSex'", RTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    // play is stored as a plain View, so it needs no cast step before being used as field and
    // listener host.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = view;
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // couponLl and couponLL differ only in letter case but bind different ids, coupon_ll and
    // coupon_layout.
    target.couponLl = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
    target.couponLL = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLL'", LinearLayout.class);
    // From here on the views only get a listener; the view field is the sole reference kept to
    // each.
    view = Utils.findRequiredView(source, R.id.shop_layout, "method 'onViewClicked'");
    viewShopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions_layout, "method 'onViewClicked'");
    viewTransactionsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onViewClicked'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_more, "method 'onViewClicked'");
    viewEvaluateMore = view;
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
    // Reads and nulls target before clearing anything, so a second call hits the null check and
    // throws instead of touching already cleared state.
    PetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 34 view fields on the activity so it no longer points into the bound view
    // hierarchy.
    target.petName = null;
    target.gridTag = null;
    target.likeLayout = null;
    target.gridEvaluate = null;
    target.gridLike = null;
    target.shopImage = null;
    target.tag = null;
    target.shopName = null;
    target.pageViews = null;
    target.expressDeliveryPrice = null;
    target.expressCityPrice = null;
    target.expressFastPrice = null;
    target.petPrice = null;
    target.noData = null;
    target.petLinePrice = null;
    target.tvCollector = null;
    target.tvChat = null;
    target.ivChat = null;
    target.ivCollector = null;
    target.collector = null;
    target.chat = null;
    target.address = null;
    target.rb = null;
    target.petBirthday = null;
    target.petAddTime = null;
    target.petLevel = null;
    target.petVaccine = null;
    target.petInsect = null;
    target.buyPet = null;
    target.petSex = null;
    target.banner = null;
    target.play = null;
    target.couponLl = null;
    target.couponLL = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep the
    // listener, and through its captured target the activity, reachable.
    viewCollector.setOnClickListener(null);
    viewCollector = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewBuyPet.setOnClickListener(null);
    viewBuyPet = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewShopLayout.setOnClickListener(null);
    viewShopLayout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTransactionsLayout.setOnClickListener(null);
    viewTransactionsLayout = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewEvaluateMore.setOnClickListener(null);
    viewEvaluateMore = null;
  }
}
