/*
 * Typed handle on the item_recommend_courses layout, exposing only its image view as a final
 * field. The inflate overloads hand this layout id to DataBindingUtil.inflate, and the bind
 * overloads hand it to ViewDataBinding.bind. The versions without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the image view and passes it to the
 * protected constructor.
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
import android.widget.ImageView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_recommend_courses.
 */
public abstract class ItemRecommendCoursesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * localFieldCount is passed straight to ViewDataBinding; image is the only view given a field
     * here.
     */
    protected ItemRecommendCoursesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    @NonNull
    public static ItemRecommendCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecommendCoursesBinding)DataBindingUtil.<ItemRecommendCoursesBinding>inflate(inflater, R.layout.item_recommend_courses, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the returned root view is unattached and has no parent layout params.
        return (ItemRecommendCoursesBinding)DataBindingUtil.<ItemRecommendCoursesBinding>inflate(inflater, R.layout.item_recommend_courses, null, false, bindingComponent);
    }
    public static ItemRecommendCoursesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_recommend_courses instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommendCoursesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecommendCoursesBinding)bind(bindingComponent, view, R.layout.item_recommend_courses);
    }
}
