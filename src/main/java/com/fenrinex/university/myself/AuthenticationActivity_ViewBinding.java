/*
 * Connects AuthenticationActivity's fields to views found by ID, and sends clicks on the person,
 * shop and view-link views to its onViewClicked. The constructor looks up every view in the given
 * source; Utils fails if one is missing or has the wrong type. It installs debouncing click
 * listeners and keeps each clicked view so unbind can detach them. unbind clears the target's
 * fields and listeners and may run only once.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrinex.university.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks a binding already released.
   */
  private AuthenticationActivity target;

  /**
   * Kept only so unbind can remove the listeners from these views after the target's fields are
   * nulled.
   */
  private View personLayoutView;
  private View shopLayoutView;
  private View seeAuthenticationView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the view is absent or has another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'image'", RoundedImageView.class);
    target.viewLayout = Utils.findRequiredView(source, R.id.layout_view, "field 'viewLayout'");
    // A view with both a field and a click handler is found once, then cast and stored, and also
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.person_layout, "field 'personLayout' and method 'onViewClicked'");
    target.personLayout = Utils.castView(view, R.id.person_layout, "field 'personLayout'", RelativeLayout.class);
    personLayoutView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one, so rapid taps do not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.bgState = Utils.findRequiredView(source, R.id.bg_state, "field 'bgState'");
    target.tipView = Utils.findRequiredView(source, R.id.tip_view, "field 'tipView'");
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_authentication, "field 'seeAuthentication' and method 'onViewClicked'");
    target.seeAuthentication = Utils.castView(view, R.id.see_authentication, "field 'seeAuthentication'", TextView.class);
    seeAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.personal = Utils.findRequiredViewAsType(source, R.id.authentication_personal, "field 'personal'", ImageView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.authentication_shop, "field 'shop'", ImageView.class);
    target.typePersonal = Utils.findRequiredViewAsType(source, R.id.type_personal, "field 'typePersonal'", TextView.class);
    target.typeShop = Utils.findRequiredViewAsType(source, R.id.type_shop, "field 'typeShop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call throw instead of touching
    // the views again.
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.viewLayout = null;
    target.personLayout = null;
    target.shopLayout = null;
    target.state = null;
    target.bgState = null;
    target.tipView = null;
    target.tip = null;
    target.seeAuthentication = null;
    target.personal = null;
    target.shop = null;
    target.typePersonal = null;
    target.typeShop = null;

    // The anonymous listeners hold the activity, so removing them stops these views from
    // referencing it.
    personLayoutView.setOnClickListener(null);
    personLayoutView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    seeAuthenticationView.setOnClickListener(null);
    seeAuthenticationView = null;
  }
}
