/*
 * Wires a PetWorkCourseActivity to its layout. The constructor finds three views and stores them
 * in the activity's fields. It then gives each of six buttons a click handler, and every handler
 * forwards to the activity's onViewClicked, which must tell the buttons apart by view id. Each
 * button is also kept in a field here so unbind can detach its listener later. unbind may be
 * called only once; a second call throws.
 */
package com.fenrinex.university.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrinex.university.R;

public class PetWorkCourseActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and null marks the bindings as cleared.
     */
    private PetWorkCourseActivity target;

    /**
     * These six views are kept only so unbind can remove each button's listener.
     */
    private View view2131624257;
    private View view2131624384;
    private View view2131624386;
    private View view2131624388;
    private View view2131624390;
    private View view2131624392;

    @UiThread
    public PetWorkCourseActivity_ViewBinding(PetWorkCourseActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole window.
        // The activity must already have set its content view, or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PetWorkCourseActivity_ViewBinding(final PetWorkCourseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field, if the id is absent.
        // findRequiredViewAsType also fails if the view is not of the given class. So a layout
        // change that drops or retypes one of these views fails here, at bind time, rather than
        // later.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler'", LRecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // The same local is reused for each button; the field assignment on the next line keeps a
        // reference that outlives this constructor.
        view = Utils.findRequiredView(source, R.id.to_master, "method 'onViewClicked'");
        view2131624257 = view;
        // The debouncing listener ignores a click that arrives before the main thread re-enables
        // clicks after an earlier one, so a fast double tap runs onViewClicked once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.beauty_school, "method 'onViewClicked'");
        view2131624384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.training_school, "method 'onViewClicked'");
        view2131624386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nutrition_school, "method 'onViewClicked'");
        view2131624388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_school, "method 'onViewClicked'");
        view2131624390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manager_school, "method 'onViewClicked'");
        view2131624392 = view;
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
        PetWorkCourseActivity target = this.target;
        // target is cleared before anything else, so any second unbind call always lands on this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, any later use of the fields in the activity throws
        // NullPointerException.
        target.recycler = null;
        target.banner = null;
        target.refreshLayout = null;

        // Each anonymous listener holds the activity through target. Removing it before dropping
        // the reference stops the view from keeping the activity reachable.
        view2131624257.setOnClickListener(null);
        view2131624257 = null;
        view2131624384.setOnClickListener(null);
        view2131624384 = null;
        view2131624386.setOnClickListener(null);
        view2131624386 = null;
        view2131624388.setOnClickListener(null);
        view2131624388 = null;
        view2131624390.setOnClickListener(null);
        view2131624390 = null;
        view2131624392.setOnClickListener(null);
        view2131624392 = null;
    }
}
