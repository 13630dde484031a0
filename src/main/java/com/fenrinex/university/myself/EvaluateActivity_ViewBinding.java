/*
 * Connects EvaluateActivity's annotated fields and its click handler to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. Each lookup throws if the id is not found or the view has the wrong type. Both
 * clickable views send clicks to onViewClicked through debouncing listeners. The two view fields
 * keep those views so unbind can remove their listeners.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View view2131230937;

  private View view2131230786;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // The decor view only holds the layout's views after setContentView, so this constructor must
    // run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", GridLayout.class);
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.petImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'petImage'", ImageView.class);
    target.petSex = Utils.findRequiredViewAsType(source, R.id.pet_sex, "field 'petSex'", RTextView.class);
    target.petLevel = Utils.findRequiredViewAsType(source, R.id.pet_level, "field 'petLevel'", TextView.class);
    target.petBirthday = Utils.findRequiredViewAsType(source, R.id.pet_birthday, "field 'petBirthday'", TextView.class);
    // This lookup has no type check because the anonymousView field is declared as a plain View.
    target.anonymousView = Utils.findRequiredView(source, R.id.anonymous_view, "field 'anonymousView'");
    target.petInsectVaccine = Utils.findRequiredViewAsType(source, R.id.pet_insect_vaccine, "field 'petInsectVaccine'", TextView.class);
    target.petPrice = Utils.findRequiredViewAsType(source, R.id.pet_price, "field 'petPrice'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131230937 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a fast
    // double tap on confirm reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anonymous_layout, "method 'onViewClicked'");
    view2131230786 = view;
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
    EvaluateActivity target = this.target;
    // A second unbind throws, because the first call clears target before touching anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayout = null;
    target.petName = null;
    target.content = null;
    target.time = null;
    target.petImage = null;
    target.petSex = null;
    target.petLevel = null;
    target.petBirthday = null;
    target.anonymousView = null;
    target.petInsectVaccine = null;
    target.petPrice = null;
    target.amount = null;
    target.freight = null;
    target.rb = null;

    // Removing the listeners drops the anonymous listener objects, which hold references to the
    // activity.
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
