/*
 * Declares the typed handle to the item_welfare_textview layout, whose one bound view is the
 * TextView exposed as tag, together with the static inflate and bind factories. Inflate calls
 * resolve to DataBindingUtil.inflate with R.layout.item_welfare_textview, and bind calls resolve
 * to ViewDataBinding.bind with that id. Overloads lacking a DataBindingComponent pass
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
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_welfare_textview.
 */
public abstract class ItemWelfareTextviewBinding extends ViewDataBinding {
    /**
     * In the implementation this TextView is slot 0, the layout root itself, so tag and getRoot()
     * are the same view.
     */
    @NonNull
    public final TextView tag;

    protected ItemWelfareTextviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tag = tag;
    }
    @NonNull
    public static ItemWelfareTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the root is added to the given ViewGroup and the binding is still
     * returned. With false, the parent is used only to build the root's layout params.
     */
    @NonNull
    public static ItemWelfareTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWelfareTextviewBinding)DataBindingUtil.<ItemWelfareTextviewBinding>inflate(inflater, R.layout.item_welfare_textview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWelfareTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWelfareTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWelfareTextviewBinding)DataBindingUtil.<ItemWelfareTextviewBinding>inflate(inflater, R.layout.item_welfare_textview, null, false, bindingComponent);
    }
    public static ItemWelfareTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWelfareTextviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWelfareTextviewBinding)bind(bindingComponent, view, R.layout.item_welfare_textview);
    }
}
