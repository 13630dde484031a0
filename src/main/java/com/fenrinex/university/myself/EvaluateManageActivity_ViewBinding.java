/*
 * Connects EvaluateManageActivity's six annotated fields and its header click handler to views
 * found under a root view, and clears them in unbind. The one-argument constructor uses the
 * activity window's decor view as the root. Each lookup throws if the id is missing or the type
 * does not match. The two header containers send debounced clicks to onViewClicked and are kept in
 * fields so their listeners can be removed later.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class EvaluateManageActivity_ViewBinding implements Unbinder {
  private EvaluateManageActivity target;

  private View view2131230927;

  private View view2131230923;

  @UiThread
  public EvaluateManageActivity_ViewBinding(EvaluateManageActivity target) {
    // This must run after setContentView, since the decor view holds the layout's views only from
    // then on.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateManageActivity_ViewBinding(final EvaluateManageActivity target, View source) {
    this.target = target;

    View view;
    target.waitComment = Utils.findRequiredViewAsType(source, R.id.comment_wait_text, "field 'waitComment'", TextView.class);
    target.waitNum = Utils.findRequiredViewAsType(source, R.id.comment_wait_num, "field 'waitNum'", TextView.class);
    target.alreadyText = Utils.findRequiredViewAsType(source, R.id.comment_already_text, "field 'alreadyText'", TextView.class);
    target.alreadyNum = Utils.findRequiredViewAsType(source, R.id.comment_already_num, "field 'alreadyNum'", TextView.class);
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The clicks are bound on the comment_wait and comment_already containers, not on the text
    // views inside them, so a tap anywhere in a header switches the page.
    view = Utils.findRequiredView(source, R.id.comment_wait, "method 'onViewClicked'");
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_already, "method 'onViewClicked'");
    view2131230923 = view;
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
    EvaluateManageActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitComment = null;
    target.waitNum = null;
    target.alreadyText = null;
    target.alreadyNum = null;
    target.moveLine = null;
    target.viewPager = null;

    // Removing the listeners releases the anonymous objects that hold the activity, so the
    // activity is no longer kept alive through these views.
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
  }
}
