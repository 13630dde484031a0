/*
 * Connects PetObligatoryActivity to its layout. Four tab TextViews each serve as both a field and
 * a click source forwarding to onViewClicked. The underline, pager and banner are looked up as
 * fields only. unbind clears the fields and listeners and refuses to run twice.
 */
package com.fenrinex.university.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fenrinex.university.R;

public class PetObligatoryActivity_ViewBinding implements Unbinder {
  private PetObligatoryActivity target;

  /**
   * Each of these four fields keeps one tab view so unbind can detach its listener.
   */
  private View view2131231151;

  private View view2131230934;

  private View view2131230932;

  private View view2131230933;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity layout is searched.
   */
  @UiThread
  public PetObligatoryActivity_ViewBinding(PetObligatoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetObligatoryActivity_ViewBinding(final PetObligatoryActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is found once and reused for both its field and its click listener. The description
    // names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.habit, "field 'habit' and method 'onViewClicked'");
    // Fails with the quoted description if the view is not a TextView.
    target.habit = Utils.castView(view, R.id.habit, "field 'habit'", TextView.class);
    view2131231151 = view;
    // The debouncing listener keeps rapid repeated taps from reaching onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_sense, "field 'commonSense' and method 'onViewClicked'");
    target.commonSense = Utils.castView(view, R.id.common_sense, "field 'commonSense'", TextView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_problem, "field 'commonProblem' and method 'onViewClicked'");
    target.commonProblem = Utils.castView(view, R.id.common_problem, "field 'commonProblem'", TextView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_prop, "field 'commonProp' and method 'onViewClicked'");
    target.commonProp = Utils.castView(view, R.id.common_prop, "field 'commonProp'", TextView.class);
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click handling and are only assigned to fields.
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
  }

  /**
   * Reads target into a local and nulls the field first, so a second call sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PetObligatoryActivity target = this.target;
    // A second unbind fails instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.habit = null;
    target.commonSense = null;
    target.commonProblem = null;
    target.commonProp = null;
    target.moveLine = null;
    target.viewPager = null;
    target.banner = null;

    // The anonymous listeners capture target, so detaching them is what drops the views'
    // references to the activity.
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
  }
}
