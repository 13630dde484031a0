/*
 * Connects PetMasterActivity to its layout. It looks up the banner and grid views by id under a
 * root view, assigns them into the activity's fields, and gives four clickable views debounced
 * listeners that all forward to onViewClicked. unbind reverses this exactly once.
 */
package com.fenrinex.university.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fenrinex.university.R;

public class PetMasterActivity_ViewBinding implements Unbinder {
  private PetMasterActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131230847;

  private View view2131231156;

  private View view2131230844;

  private View view2131230897;

  /**
   * Searches from the window's decor view, so the activity's whole layout is in scope.
   */
  @UiThread
  public PetMasterActivity_ViewBinding(PetMasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetMasterActivity_ViewBinding(final PetMasterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view has a different type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'gridLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.behavior, "method 'onViewClicked'");
    view2131230847 = view;
    // A debouncing listener keeps a rapid double tap from reaching onViewClicked twice. The same
    // happens for the other three views.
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
    view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A null target marks that unbind has already run. Nulling the fields releases the activity's
   * hold on the views. Clearing the listeners drops the anonymous listeners, which capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    PetMasterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.gridLayout = null;

    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
  }
}
