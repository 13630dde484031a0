/*
 * Connects JobIntentionActivity to its layout: six text fields are filled from the view tree, and
 * seven views get click listeners that all call the same onViewClicked, which tells them apart by
 * the clicked view. unbind undoes both, nulling the fields and detaching the listeners, and can
 * run only once.
 */
package com.fenrinex.university.recruit.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

/**
 * Binds JobIntentionActivity's 6 view fields and sends clicks on working_state, category,
 * minimum_salary, highest_salary, work_nature, expected_city and right_name to onViewClicked.
 */
public class JobIntentionActivity_ViewBinding implements Unbinder {
  private JobIntentionActivity target;

  /**
   * Kept only so unbind can detach each listener; right_name has a listener but no matching
   * activity field.
   */
  private View workingStateView;
  private View categoryView;
  private View minimumSalaryView;
  private View highestSalaryView;
  private View workNatureView;
  private View expectedCityView;
  private View rightNameView;

  @UiThread
  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    target.category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'category'", TextView.class);
    // The two salary views are both a field and a click target, so each is found once and cast
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.highest_salary, "field 'maxSalary' and method 'onViewClicked'");
    target.maxSalary = Utils.castView(view, R.id.highest_salary, "field 'maxSalary'", TextView.class);
    highestSalaryView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here R.id.highest_salary, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minimum_salary, "field 'minSalary' and method 'onViewClicked'");
    target.minSalary = Utils.castView(view, R.id.minimum_salary, "field 'minSalary'", TextView.class);
    minimumSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These tv_ views get no listener; the clickable working_state, category, work_nature and
    // expected_city ids are separate views bound below.
    target.workingState = Utils.findRequiredViewAsType(source, R.id.tv_working_state, "field 'workingState'", TextView.class);
    target.workNature = Utils.findRequiredViewAsType(source, R.id.tv_work_nature, "field 'workNature'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_expected_city, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.working_state, "method 'onViewClicked'");
    workingStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category, "method 'onViewClicked'");
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_nature, "method 'onViewClicked'");
    workNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expected_city, "method 'onViewClicked'");
    expectedCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_name, "method 'onViewClicked'");
    rightNameView = view;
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
    JobIntentionActivity target = this.target;
    // A second unbind finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null.
    target.category = null;
    target.maxSalary = null;
    target.minSalary = null;
    target.workingState = null;
    target.workNature = null;
    target.location = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // the captured target.
    workingStateView.setOnClickListener(null);
    workingStateView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    minimumSalaryView.setOnClickListener(null);
    minimumSalaryView = null;
    highestSalaryView.setOnClickListener(null);
    highestSalaryView = null;
    workNatureView.setOnClickListener(null);
    workNatureView = null;
    expectedCityView.setOnClickListener(null);
    expectedCityView = null;
    rightNameView.setOnClickListener(null);
    rightNameView = null;
  }
}
