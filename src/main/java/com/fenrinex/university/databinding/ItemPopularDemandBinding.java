/*
 * Typed access to the views of the item_popular_demand layout, so callers use final fields such as
 * title or image instead of looking views up by id. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor, which stores each one once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_popular_demand.
 */
public abstract class ItemPopularDemandBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView courseTime;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView title;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. Three of
     * them are TextView, so a swapped argument still compiles but fills the wrong field.
     */
    protected ItemPopularDemandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , TextView courseTime
        , ImageView image
        , LinearLayout parent
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.courseTime = courseTime;
        this.image = image;
        this.parent = parent;
        this.title = title;
    }
    @NonNull
    public static ItemPopularDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPopularDemandBinding)DataBindingUtil.<ItemPopularDemandBinding>inflate(inflater, R.layout.item_popular_demand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopularDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopularDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with false returns a detached view that has no parent layout params.
        return (ItemPopularDemandBinding)DataBindingUtil.<ItemPopularDemandBinding>inflate(inflater, R.layout.item_popular_demand, null, false, bindingComponent);
    }
    public static ItemPopularDemandBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from item_popular_demand, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPopularDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPopularDemandBinding)bind(bindingComponent, view, R.layout.item_popular_demand);
    }
}
