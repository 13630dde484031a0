/*
 * Binds JobManagementActivity's list, its two tab labels and their underline views, and makes both
 * labels forward taps to onViewClicked. The labels are also kept in their own fields so that
 * unbind can detach their listeners after it nulls every bound field.
 */
package com.fenrinex.university.recruit.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class JobManagementActivity_ViewBinding implements Unbinder {
  private JobManagementActivity target;

  private View view2131231513;

  private View view2131231661;

  @UiThread
  public JobManagementActivity_ViewBinding(JobManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobManagementActivity_ViewBinding(final JobManagementActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing recycler_view, or one that is not an LRecyclerView, throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    // Looked up once, then cast for the field and reused as the click source, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.recruitment, "field 'recruitment' and method 'onViewClicked'");
    target.recruitment = Utils.castView(view, R.id.recruitment, "field 'recruitment'", TextView.class);
    view2131231513 = view;
    // Debounced, so a rapid double tap acts once, and onViewClicked also ignores taps on the tab
    // that is already active.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitmentLian = Utils.findRequiredView(source, R.id.recruitment_lian, "field 'recruitmentLian'");
    view = Utils.findRequiredView(source, R.id.stop_recruit, "field 'stopRecruit' and method 'onViewClicked'");
    target.stopRecruit = Utils.castView(view, R.id.stop_recruit, "field 'stopRecruit'", TextView.class);
    view2131231661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stopRecruitmentLian = Utils.findRequiredView(source, R.id.stop_recruitment_lian, "field 'stopRecruitmentLian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JobManagementActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recruitment = null;
    target.recruitmentLian = null;
    target.stopRecruit = null;
    target.stopRecruitmentLian = null;

    // Detaching the listeners drops the activity reference that the anonymous listeners captured.
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131231661.setOnClickListener(null);
    view2131231661 = null;
  }
}
