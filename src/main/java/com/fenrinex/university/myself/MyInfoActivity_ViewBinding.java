/*
 * Stores the head image, nickname and city views on MyInfoActivity, and puts debounced click
 * listeners on the three row layouts head_layout, nickname_layout and city_layout, all of which
 * call onViewClicked. The row views are held here only so unbind can detach their listeners after
 * nulling the activity fields. A second unbind throws.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrinex.university.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * The same view that onViewClicked receives for R.id.head_layout; it is kept only for unbind.
   */
  private View view_head_layout;

  private View view_nickname_layout;

  private View view_city_layout;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Lookups run from the window's decor view, so this needs setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if head_image is missing or is not a RoundedImageView.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundedImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.head_layout, "method 'onViewClicked'");
    view_head_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'onViewClicked'");
    view_nickname_layout = view;
    // Debouncing keeps a quick double tap from calling onViewClicked twice, which here would start
    // ModifyNicknameActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_layout, "method 'onViewClicked'");
    view_city_layout = view;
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
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nickname = null;
    target.city = null;

    // Detaching drops each listener's captured reference to the activity.
    view_head_layout.setOnClickListener(null);
    view_head_layout = null;
    view_nickname_layout.setOnClickListener(null);
    view_nickname_layout = null;
    view_city_layout.setOnClickListener(null);
    view_city_layout = null;
  }
}
