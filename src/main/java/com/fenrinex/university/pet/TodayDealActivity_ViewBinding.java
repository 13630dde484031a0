/*
 * Connects TodayDealActivity's annotated view fields to views found by id under a root view, and
 * sends clicks on the category, price, vaccine and area views to onViewClicked. Each clickable
 * view is kept in a field so that unbind can remove its listener. unbind also nulls every bound
 * field, and it may run only once per binding.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class TodayDealActivity_ViewBinding implements Unbinder {
    private TodayDealActivity target;

    /**
     * Each field holds one clickable view, assigned in the constructor, so that unbind can detach
     * its listener.
     */
    private View view2131230890;
    private View view2131231919;
    private View view2131231482;
    private View view2131230818;

    @UiThread
    public TodayDealActivity_ViewBinding(TodayDealActivity target) {
        // Searches from the window's decor view, so the activity's content view has to be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TodayDealActivity_ViewBinding(final TodayDealActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted description if the id is not found under
        // source.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        target.underLine = Utils.findRequiredView(source, R.id.under_line, "field 'underLine'");
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.ivCategory = Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory'");
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
        target.tvVaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tvVaccine'", TextView.class);
        target.ivVaccine = Utils.findRequiredView(source, R.id.iv_vaccine, "field 'ivVaccine'");
        target.location = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'location'", TextView.class);
        view = Utils.findRequiredView(source, R.id.category, "method 'onViewClicked'");
        view2131230890 = view;
        // The debouncing listener drops a rapid repeat tap, so one quick double tap cannot open
        // two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price, "method 'onViewClicked'");
        view2131231482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vaccine, "method 'onViewClicked'");
        view2131231919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.area, "method 'onViewClicked'");
        view2131230818 = view;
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
        TodayDealActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.underLine = null;
        target.parent = null;
        target.tvCategory = null;
        target.ivCategory = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.tvVaccine = null;
        target.ivVaccine = null;
        target.location = null;

        // Detaching the listeners stops the views from holding the activity through their click
        // handlers.
        view2131230890.setOnClickListener(null);
        view2131230890 = null;
        view2131231482.setOnClickListener(null);
        view2131231482 = null;
        view2131231919.setOnClickListener(null);
        view2131231919 = null;
        view2131230818.setOnClickListener(null);
        view2131230818 = null;
    }
}
