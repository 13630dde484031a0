/*
 * Connects HomeFragment to its layout for ButterKnife. The constructor looks up the five annotated
 * views and stores them in the fragment's fields. It also attaches a debounced click listener to
 * each button handled by onViewClicked and keeps a reference to each of those views. unbind undoes
 * this: it clears the fragment's fields, detaches the listeners and drops the references, and it
 * can run only once.
 */
package com.fenrinex.university.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrinex.university.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can detach that
   * listener later.
   */
  private View view2131231447;

  private View view2131231510;

  private View view2131231435;

  private View view2131231583;

  private View view2131231453;

  private View view2131231448;

  private View view2131230897;

  private View view2131231263;

  private View view2131230847;

  private View view2131231156;

  private View view2131230844;

  private View view2131230845;

  private View view2131231739;

  private View view2131231397;

  private View view2131231345;

  private View view2131231339;

  /**
   * Must run on the UI thread. If any required view is missing from source, the ButterKnife lookup
   * throws, and the quoted field or method name appears in its message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Casts each found view to the declared field type. A view of a different type fails the
    // lookup instead of being assigned.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'gridLayout'", GridLayout.class);
    target.recyclerCourse = Utils.findRequiredViewAsType(source, R.id.recycler_course, "field 'recyclerCourse'", LRecyclerView.class);
    target.recyclerMaster = Utils.findRequiredViewAsType(source, R.id.grid_master_pet, "field 'recyclerMaster'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.pet_necessary, "method 'onViewClicked'");
    view2131231447 = view;
    // Each listener forwards the tapped view to onViewClicked, which picks an action by the view's
    // id. The debounced base class drops further clicks that arrive right after one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_course, "method 'onViewClicked'");
    view2131231510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_big_shot, "method 'onViewClicked'");
    view2131231435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_worker, "method 'onViewClicked'");
    view2131231453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_owners, "method 'onViewClicked'");
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the change button, which pages through the popular-demand grid.
    view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keeping_pet, "method 'onViewClicked'");
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.behavior, "method 'onViewClicked'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.healthy, "method 'onViewClicked'");
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautiful, "method 'onViewClicked'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_school, "method 'onViewClicked'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.training_school, "method 'onViewClicked'");
    view2131231739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nutrition_school, "method 'onViewClicked'");
    view2131231397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_school, "method 'onViewClicked'");
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_school, "method 'onViewClicked'");
    view2131231339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fragment calls this from onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call fails right away.
    this.target = null;

    // Clears the five view fields so the fragment no longer points at views that are being
    // destroyed.
    target.banner = null;
    target.refreshLayout = null;
    target.gridLayout = null;
    target.recyclerCourse = null;
    target.recyclerMaster = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listeners hold through target.
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131231510.setOnClickListener(null);
    view2131231510 = null;
    view2131231435.setOnClickListener(null);
    view2131231435 = null;
    view2131231583.setOnClickListener(null);
    view2131231583 = null;
    view2131231453.setOnClickListener(null);
    view2131231453 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131231739.setOnClickListener(null);
    view2131231739 = null;
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131231339.setOnClickListener(null);
    view2131231339 = null;
  }
}
