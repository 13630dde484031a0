/*
 * Declares the typed handle to the master_item layout, with five public final view fields set once
 * by the constructor and static factories that create or attach it. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.master_item, and the bind overloads end in
 * ViewDataBinding.bind with that id. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.master_item.
 */
public abstract class MasterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView des;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    /**
     * parent is the root LinearLayout, slot 0 in the implementation, so it is the same view that
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout parent;

    /**
     * Three of the parameters are TextViews (content, des, name), so the implementation must pass
     * them in this alphabetical order. A swap compiles and only shows up as text in the wrong
     * view.
     */
    protected MasterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , TextView des
        , ImageView image
        , TextView name
        , LinearLayout parent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.des = des;
        this.image = image;
        this.name = name;
        this.parent = parent;
    }
    @NonNull
    public static MasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasterItemBinding)DataBindingUtil.<MasterItemBinding>inflate(inflater, R.layout.master_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MasterItemBinding)DataBindingUtil.<MasterItemBinding>inflate(inflater, R.layout.master_item, null, false, bindingComponent);
    }
    public static MasterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MasterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MasterItemBinding)bind(bindingComponent, view, R.layout.master_item);
    }
}
