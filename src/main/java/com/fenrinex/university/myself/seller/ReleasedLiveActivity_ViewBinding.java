/*
 * Connects a ReleasedLiveActivity to its layout. The constructor looks up fifteen views by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to ten more
 * views, and all of them call the activity's single onViewClicked handler, which tells them apart
 * by the clicked view. Those ten click sources are also kept in this object's own fields so that
 * unbind can detach their listeners. Bind once the content view is set; unbind clears the
 * activity's fields and the listeners, and it may run only once.
 */
package com.fenrinex.university.myself.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

/**
 * Holds the bound activity until unbind; a null target is what marks the binding as released.
 */
public class ReleasedLiveActivity_ViewBinding implements Unbinder {
    private ReleasedLiveActivity target;
    /**
     * References to the ten click sources, kept only so unbind can remove their listeners; the
     * activity itself is never given these.
     */
    private View transactionReminderView;
    private View toUploadView;
    private View categoryView;
    private View birthdayView;
    private View sexView;
    private View gradeView;
    private View vaccineView;
    private View parasiteView;
    private View selectDiscountView;
    private View confirmView;

    /**
     * Uses the window's decor view as the search root, so every id below must be in the activity's
     * inflated window; call after setContentView or the lookups find nothing and throw.
     */
    @UiThread
    public ReleasedLiveActivity_ViewBinding(ReleasedLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup throws IllegalStateException naming the field or method if the id
     * is absent, and the AsType lookups also throw if the view is not of the given class, so a
     * layout change fails here at startup rather than later as a null field.
     */
    @UiThread
    public ReleasedLiveActivity_ViewBinding(final ReleasedLiveActivity target, View source) {
        this.target = target;

        target.tvBirthday = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvSex = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvVaccine = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tvVaccine'", TextView.class);
        target.addData = (TextView) Utils.findRequiredViewAsType(source, R.id.add_data, "field 'addData'", TextView.class);
        target.tvGrade = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.petImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.pet_image, "field 'petImage'", ImageView.class);
        target.tvCategory = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.etPrice = (EditText) Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.freightOut = (EditText) Utils.findRequiredViewAsType(source, R.id.tv_freight_out, "field 'freightOut'", EditText.class);
        target.freightCity = (EditText) Utils.findRequiredViewAsType(source, R.id.tv_freight_city, "field 'freightCity'", EditText.class);
        target.freightSelf = (EditText) Utils.findRequiredViewAsType(source, R.id.tv_freight_self, "field 'freightSelf'", EditText.class);
        target.etLianPrice = (EditText) Utils.findRequiredViewAsType(source, R.id.et_lian_price, "field 'etLianPrice'", EditText.class);
        target.tvParasite = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_parasite, "field 'tvParasite'", TextView.class);
        // ivDiscount is taken as a plain View with no cast, so the layout may use any view type
        // for this id, but the activity can only use View methods on it.
        target.ivDiscount = Utils.findRequiredView(source, R.id.iv_discount, "field 'ivDiscount'");
        target.lianPrice = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.lian_price, "field 'lianPrice'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.transaction_reminder, "method 'onViewClicked'");
        transactionReminderView = view;
        // DebouncingOnClickListener drops a tap that arrives while a previous tap is still being
        // handled, so a quick double tap on any of these controls reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler receives the clicked view itself and must switch on its id to know
                // which of the ten controls fired.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_upload, "method 'onViewClicked'");
        toUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.category, "method 'onViewClicked'");
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday, "method 'onViewClicked'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex, "method 'onViewClicked'");
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.grade, "method 'onViewClicked'");
        gradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vaccine, "method 'onViewClicked'");
        vaccineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.parasite, "method 'onViewClicked'");
        parasiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_discount, "method 'onViewClicked'");
        selectDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The confirm button is bound last; if any earlier lookup throws, the fields assigned
        // before it stay set and this listener is never attached.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Reads and clears target before anything else, so a second call finds it null and throws
     * instead of clearing the fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReleasedLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the activity's views be collected even if this binding object
        // outlives them.
        target.tvBirthday = null;
        target.tvSex = null;
        target.tvVaccine = null;
        target.addData = null;
        target.tvGrade = null;
        target.petImage = null;
        target.tvCategory = null;
        target.etPrice = null;
        target.freightOut = null;
        target.freightCity = null;
        target.freightSelf = null;
        target.etLianPrice = null;
        target.tvParasite = null;
        target.ivDiscount = null;
        target.lianPrice = null;

        // Each listener is removed before its reference is dropped, so a click arriving later no
        // longer reaches the released activity.
        transactionReminderView.setOnClickListener(null);
        transactionReminderView = null;
        toUploadView.setOnClickListener(null);
        toUploadView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        gradeView.setOnClickListener(null);
        gradeView = null;
        vaccineView.setOnClickListener(null);
        vaccineView = null;
        parasiteView.setOnClickListener(null);
        parasiteView = null;
        selectDiscountView.setOnClickListener(null);
        selectDiscountView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
