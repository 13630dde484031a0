/*
 * Wires MasterDetailActivity's four view fields from the source view and routes clicks on the
 * three tab labels to onViewClicked through one shared listener. It keeps its own references to
 * the three clicked views, so unbind can remove their listeners after the activity's fields are
 * already nulled. unbind may be called once; a second call throws.
 */
package com.fenrinex.university.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

/**
 * Binds the three tabs and the pager of MasterDetailActivity; tab clicks go to onViewClicked.
 */
public class MasterDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MasterDetailActivity target;

    private View viewTeacherDes;
    private View viewMasterClass;
    private View viewRelateClass;

    @UiThread
    public MasterDetailActivity_ViewBinding(MasterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MasterDetailActivity_ViewBinding(final MasterDetailActivity target, View source) {
        this.target = target;

        // One DebouncingOnClickListener serves all three tabs, so its debouncing drops a click on
        // any tab that comes right after an accepted one.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // The description string names the field and method in the error thrown if the view is
        // missing or not a TextView.
        target.teacherDes = Utils.findRequiredViewAsType(source, R.id.teacher_des, "field 'teacherDes' and method 'onViewClicked'", TextView.class);
        viewTeacherDes = target.teacherDes;
        viewTeacherDes.setOnClickListener(click);
        target.masterClass = Utils.findRequiredViewAsType(source, R.id.master_class, "field 'masterClass' and method 'onViewClicked'", TextView.class);
        viewMasterClass = target.masterClass;
        viewMasterClass.setOnClickListener(click);
        target.relateClass = Utils.findRequiredViewAsType(source, R.id.relate_class, "field 'relateClass' and method 'onViewClicked'", TextView.class);
        viewRelateClass = target.relateClass;
        viewRelateClass.setOnClickListener(click);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MasterDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teacherDes = null;
        target.masterClass = null;
        target.relateClass = null;
        target.viewPager = null;

        // These copies still point at the views, so listeners can be cleared even though the
        // activity's fields are null by now.
        viewTeacherDes.setOnClickListener(null);
        viewTeacherDes = null;
        viewMasterClass.setOnClickListener(null);
        viewMasterClass = null;
        viewRelateClass.setOnClickListener(null);
        viewRelateClass = null;
    }
}
