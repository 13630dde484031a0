/*
 * Looks up the recycler view in the source view and stores it into the activity's field at
 * construction. On unbind it drops both that field and its own reference to the activity.
 */
package com.fenrinex.university.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

/**
 * Binds the course list of CourseListCommonActivity (and of the list screens extending it).
 */
public class CourseListCommonActivity_ViewBinding implements Unbinder {
    private CourseListCommonActivity target;

    @UiThread
    public CourseListCommonActivity_ViewBinding(CourseListCommonActivity target) {
        // Without an explicit source, views are searched from the window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseListCommonActivity_ViewBinding(CourseListCommonActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListCommonActivity target = this.target;
        // A second unbind throws, since the first has set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
