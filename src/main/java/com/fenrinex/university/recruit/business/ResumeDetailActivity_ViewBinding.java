/*
 * Connects a ResumeDetailActivity to its head image, see-all link and introduction text. The
 * constructor finds each view under a root view, casts it to the field's type and assigns it.
 * Clicks on the see-all link go through a debouncing listener to onViewClicked. unbind clears the
 * fields and the listener, and a second call throws.
 */
package com.fenrinex.university.recruit.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  private ResumeDetailActivity target;

  /**
   * This keeps the see-all link so unbind can remove its click listener.
   */
  private View view7f0903b3;

  @UiThread
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    // The decor view is the root, so all three ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImg'", ImageView.class);
    // findRequiredView and castView fail if the id is missing or the view has another type, and
    // the message names the field.
    view = Utils.findRequiredView(source, R.id.see_all, "field 'seeAll' and method 'onViewClicked'");
    target.seeAll = Utils.castView(view, R.id.see_all, "field 'seeAll'", TextView.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDetailActivity target = this.target;
    // target is nulled on the first unbind, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.seeAll = null;
    target.introduce = null;

    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
  }
}
