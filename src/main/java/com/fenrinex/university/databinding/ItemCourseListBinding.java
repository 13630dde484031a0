/*
 * Binds the item_course_list layout, which exposes no child views, so the type adds nothing to the
 * ViewDataBinding base. The static inflate and bind overloads send R.layout.item_course_list
 * through DataBindingUtil. Where no DataBindingComponent is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_course_list.
 */
public abstract class ItemCourseListBinding extends ViewDataBinding {
    /**
     * Has no view parameters because the layout names no child view; localFieldCount is passed
     * unchanged to the base.
     */
    protected ItemCourseListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast narrows DataBindingUtil's generic result. With attachToRoot true, the inflated tree
     * becomes a child of root.
     */
    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCourseListBinding)DataBindingUtil.<ItemCourseListBinding>inflate(inflater, R.layout.item_course_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent, so the root element's layout_ attributes wait until
     * the caller adds the view to a parent.
     */
    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCourseListBinding)DataBindingUtil.<ItemCourseListBinding>inflate(inflater, R.layout.item_course_list, null, false, bindingComponent);
    }
    public static ItemCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCourseListBinding)bind(bindingComponent, view, R.layout.item_course_list);
    }
}
