/*
 * Connects OrderResultActivity's layout to its five view fields and sends clicks on study and
 * to_main to onViewClicked through debouncing listeners. The one-argument constructor searches the
 * window's decor view; unbind clears fields and listeners and throws if called a second time.
 */
package com.fenrinex.university.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private OrderResultActivity target;

  /**
   * Kept only to remove the click listeners in unbind; neither button has a field.
   */
  private View studyClick;
  private View toMainClick;

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with the field name in the message instead of
    // leaving a null field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.counts, "field 'counts'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.study, "method 'onViewClicked'");
    studyClick = view;
    // Debouncing drops rapid repeat taps, so one tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_main, "method 'onViewClicked'");
    toMainClick = view;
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
    OrderResultActivity target = this.target;
    // Because target is set to null just below, a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.counts = null;
    target.money = null;
    target.originalPrice = null;

    studyClick.setOnClickListener(null);
    studyClick = null;
    toMainClick.setOnClickListener(null);
    toMainClick = null;
  }
}
