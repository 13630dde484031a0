/*
 * Connects MySelfFragment to its inflated layout. The constructor looks up every required child
 * view and stores the display views straight into the fragment's fields. It gives each tappable
 * row or button a debounced listener that forwards to the fragment's single onViewClicked(View).
 * The tappable views are also kept in this object's own fields, because unbind needs them to
 * detach those listeners after it has cleared the fragment's references. A binding is used once:
 * build it with the fragment's root view, then call unbind exactly once, since a second call
 * throws.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.view.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

/**
 * Binds MySelfFragment's buyer and seller views and routes the menu clicks to onViewClicked.
 */
public class MySelfFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that null as its marker that the
   * bindings were already cleared.
   */
  private MySelfFragment target;

  /**
   * Each view field below holds one clickable view found by the constructor, kept only so unbind
   * can remove its listener; the constructor never assigns these views to the fragment.
   */
  private View viewShopDetail;

  private View viewAll;

  private View viewWaitPay;

  private View viewDeliver;

  private View viewReceive;

  private View viewAllBuyer;

  private View viewWaitPayBuyer;

  private View viewDeliverBuyer;

  private View viewReceiveBuyer;

  private View viewEvaluate;

  private View viewHistoryLayout;

  private View viewFollow;

  private View viewCommissionLayout;

  private View viewHappyBeanLayout;

  private View viewHelpLayout;

  private View viewOnlineService;

  private View viewEditInfoLayout;

  private View viewConsultationLayout;

  private View viewShopManageLayout;

  /**
   * Spelled viewShopHelpLayou to match the R.id.shop_help_layou id it is looked up by.
   */
  private View viewShopHelpLayou;

  private View viewCollector;

  private View viewSetLayout;

  private View viewHappyBeanLayoutSeller;

  private View viewAddress;

  private View viewMyCourse;

  private View viewCouponLayout;

  private View viewEditInfoLayoutBuyer;

  private View viewEvaluateBuyer;

  private View viewSwitchSeller;

  private View viewSwitchBuyer;

  private View viewAuthenticationLayout;

  /**
   * Runs on the UI thread because it touches views and sets listeners. source must be a root that
   * contains every id used below, seller and buyer parts alike, since each lookup is required;
   * target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public MySelfFragment_ViewBinding(final MySelfFragment target, View source) {
    this.target = target;

    // One scratch variable reused for each clickable view; after every lookup its value is copied
    // into the matching field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the fragment field in that error, so a broken layout fails here at
    // bind time instead of as a null later.
    target.image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'image'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.turnover = Utils.findRequiredViewAsType(source, R.id.turnover, "field 'turnover'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // rb and rbBuyer are bound as the project's own RatingBar from com.fenrinex.university.view,
    // so the layout must use that class for these ids.
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
    // The order-count views are bound as RTextView, so a layout that uses a plain TextView for
    // these ids fails the type check instead of binding.
    target.waitPayCount = Utils.findRequiredViewAsType(source, R.id.wait_pay_count, "field 'waitPayCount'", RTextView.class);
    target.deliverCount = Utils.findRequiredViewAsType(source, R.id.deliver_count, "field 'deliverCount'", RTextView.class);
    target.receiveCount = Utils.findRequiredViewAsType(source, R.id.receive_count, "field 'receiveCount'", RTextView.class);
    target.evaluateCount = Utils.findRequiredViewAsType(source, R.id.evaluate_count, "field 'evaluateCount'", RTextView.class);
    target.sellerWaitPayCount = Utils.findRequiredViewAsType(source, R.id.seller_wait_pay_count, "field 'sellerWaitPayCount'", RTextView.class);
    target.sellerDeliverCount = Utils.findRequiredViewAsType(source, R.id.seller_deliver_count, "field 'sellerDeliverCount'", RTextView.class);
    target.sellerReceiveCount = Utils.findRequiredViewAsType(source, R.id.seller_receive_count, "field 'sellerReceiveCount'", RTextView.class);
    target.sellerEvaluateCount = Utils.findRequiredViewAsType(source, R.id.seller_evaluate_count, "field 'sellerEvaluateCount'", RTextView.class);
    // sellerLayout and buyerLayout are both required lookups, so the layout must contain both
    // containers whatever their visibility.
    target.sellerLayout = Utils.findRequiredViewAsType(source, R.id.seller_layout, "field 'sellerLayout'", LinearLayout.class);
    target.buyerLayout = Utils.findRequiredViewAsType(source, R.id.buyer_layout, "field 'buyerLayout'", LinearLayout.class);
    target.nameBuyer = Utils.findRequiredViewAsType(source, R.id.name_buyer, "field 'nameBuyer'", TextView.class);
    target.rbBuyer = Utils.findRequiredViewAsType(source, R.id.rb_buyer, "field 'rbBuyer'", RatingBar.class);
    target.moneySeller = Utils.findRequiredViewAsType(source, R.id.money_seller, "field 'moneySeller'", TextView.class);
    target.tvCollector = Utils.findRequiredViewAsType(source, R.id.tv_collector, "field 'tvCollector'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The last stored field; every binding from here on is a click target rather than a fragment
    // field.
    target.image_buyer = Utils.findRequiredViewAsType(source, R.id.head_image_buyer, "field 'image_buyer'", RoundedImageView.class);
    // findRequiredView checks only that the id exists, not its class, because the view is used
    // only as a click source; the error text names onViewClicked as the member that needed it.
    view = Utils.findRequiredView(source, R.id.shop_detail, "method 'onViewClicked'");
    viewShopDetail = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending on the main thread, so a fast double tap, or taps on two of these views at once,
    // runs onViewClicked only one time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view passes itself as p0, so onViewClicked receives the clicked view and must tell
        // all 31 sources apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onViewClicked'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay, "method 'onViewClicked'");
    viewWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver, "method 'onViewClicked'");
    viewDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive, "method 'onViewClicked'");
    viewReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buyer-side order rows use ids with a _buyer suffix; they share the one onViewClicked
    // with the rows above, so each id has to be handled separately there.
    view = Utils.findRequiredView(source, R.id.all_buyer, "method 'onViewClicked'");
    viewAllBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay_buyer, "method 'onViewClicked'");
    viewWaitPayBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver_buyer, "method 'onViewClicked'");
    viewDeliverBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_buyer, "method 'onViewClicked'");
    viewReceiveBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain evaluate id belongs to this group of rows, while evaluate_buyer is bound much
    // further down; both reach the same handler.
    view = Utils.findRequiredView(source, R.id.evaluate, "method 'onViewClicked'");
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_layout, "method 'onViewClicked'");
    viewHistoryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow, "method 'onViewClicked'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_layout, "method 'onViewClicked'");
    viewCommissionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_bean_layout, "method 'onViewClicked'");
    viewHappyBeanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_layout, "method 'onViewClicked'");
    viewHelpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service, "method 'onViewClicked'");
    viewOnlineService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info_layout, "method 'onViewClicked'");
    viewEditInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation_layout, "method 'onViewClicked'");
    viewConsultationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_manage_layout, "method 'onViewClicked'");
    viewShopManageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is shop_help_layou; renaming it in the layout without renaming it here makes this
    // lookup throw.
    view = Utils.findRequiredView(source, R.id.shop_help_layou, "method 'onViewClicked'");
    viewShopHelpLayou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collector, "method 'onViewClicked'");
    viewCollector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_layout, "method 'onViewClicked'");
    viewSetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // happy_bean_layout_seller is a different id from happy_bean_layout bound earlier; each has
    // its own field and listener, and the fragment tells them apart by id.
    view = Utils.findRequiredView(source, R.id.happy_bean_layout_seller, "method 'onViewClicked'");
    viewHappyBeanLayoutSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "method 'onViewClicked'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_course, "method 'onViewClicked'");
    viewMyCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_layout, "method 'onViewClicked'");
    viewCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info_layout_buyer, "method 'onViewClicked'");
    viewEditInfoLayoutBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_buyer, "method 'onViewClicked'");
    viewEvaluateBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switch_seller and switch_buyer are two separate views, each bound and forwarded like the
    // rest; this class does no switching itself.
    view = Utils.findRequiredView(source, R.id.switch_seller, "method 'onViewClicked'");
    viewSwitchSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_buyer, "method 'onViewClicked'");
    viewSwitchBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final listener set by the constructor; if any earlier lookup threw, the later views get no
    // listeners and no binding object is returned.
    view = Utils.findRequiredView(source, R.id.authentication_layout, "method 'onViewClicked'");
    viewAuthenticationLayout = view;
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
    MySelfFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of touching the already cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 fragment fields set by the constructor, so fragment code that runs after unbind
    // sees null rather than a stale view.
    target.image = null;
    target.name = null;
    target.tag = null;
    target.turnover = null;
    target.money = null;
    target.rb = null;
    target.waitPayCount = null;
    target.deliverCount = null;
    target.receiveCount = null;
    target.evaluateCount = null;
    target.sellerWaitPayCount = null;
    target.sellerDeliverCount = null;
    target.sellerReceiveCount = null;
    target.sellerEvaluateCount = null;
    target.sellerLayout = null;
    target.buyerLayout = null;
    target.nameBuyer = null;
    target.rbBuyer = null;
    target.moneySeller = null;
    target.tvCollector = null;
    target.tvFollow = null;
    target.tvHistory = null;
    target.tvCourse = null;
    target.tvAddress = null;
    target.image_buyer = null;

    // Each listener captures target, so removing it from its view drops the view's path back to
    // the fragment; the field is nulled afterwards so this binding holds no view either. Every
    // clickable field is non-null here because only a constructor that completed filled them.
    viewShopDetail.setOnClickListener(null);
    viewShopDetail = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewWaitPay.setOnClickListener(null);
    viewWaitPay = null;
    viewDeliver.setOnClickListener(null);
    viewDeliver = null;
    viewReceive.setOnClickListener(null);
    viewReceive = null;
    viewAllBuyer.setOnClickListener(null);
    viewAllBuyer = null;
    viewWaitPayBuyer.setOnClickListener(null);
    viewWaitPayBuyer = null;
    viewDeliverBuyer.setOnClickListener(null);
    viewDeliverBuyer = null;
    viewReceiveBuyer.setOnClickListener(null);
    viewReceiveBuyer = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewHistoryLayout.setOnClickListener(null);
    viewHistoryLayout = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewCommissionLayout.setOnClickListener(null);
    viewCommissionLayout = null;
    viewHappyBeanLayout.setOnClickListener(null);
    viewHappyBeanLayout = null;
    viewHelpLayout.setOnClickListener(null);
    viewHelpLayout = null;
    viewOnlineService.setOnClickListener(null);
    viewOnlineService = null;
    viewEditInfoLayout.setOnClickListener(null);
    viewEditInfoLayout = null;
    viewConsultationLayout.setOnClickListener(null);
    viewConsultationLayout = null;
    viewShopManageLayout.setOnClickListener(null);
    viewShopManageLayout = null;
    viewShopHelpLayou.setOnClickListener(null);
    viewShopHelpLayou = null;
    viewCollector.setOnClickListener(null);
    viewCollector = null;
    viewSetLayout.setOnClickListener(null);
    viewSetLayout = null;
    viewHappyBeanLayoutSeller.setOnClickListener(null);
    viewHappyBeanLayoutSeller = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewMyCourse.setOnClickListener(null);
    viewMyCourse = null;
    viewCouponLayout.setOnClickListener(null);
    viewCouponLayout = null;
    viewEditInfoLayoutBuyer.setOnClickListener(null);
    viewEditInfoLayoutBuyer = null;
    viewEvaluateBuyer.setOnClickListener(null);
    viewEvaluateBuyer = null;
    viewSwitchSeller.setOnClickListener(null);
    viewSwitchSeller = null;
    viewSwitchBuyer.setOnClickListener(null);
    viewSwitchBuyer = null;
    viewAuthenticationLayout.setOnClickListener(null);
    // Last of the 31 clickable views; a view added in the constructor needs a matching field and a
    // matching pair of lines here, or its listener keeps the fragment reachable.
    viewAuthenticationLayout = null;
  }
}
