/*
 * Gives typed handles to the four child views of item_commission_data, plus static ways to get a
 * binding for that layout. The inflate overloads build a new view tree through DataBindingUtil,
 * and the bind overloads wrap a view tree that already exists. Any overload called without a
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent() instead. The constructor sets
 * the view fields once, and they are final.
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
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_commission_data.
 */
public abstract class ItemCommissionDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView commission;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView share;

    /**
     * A subclass finds these views in the inflated tree before this runs, so each field points
     * into this layout's own hierarchy; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemCommissionDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView commission
        , ImageView image
        , TextView name
        , TextView share
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commission = commission;
        this.image = image;
        this.name = name;
        this.share = share;
    }
    @NonNull
    public static ItemCommissionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil returns the binding type for R.layout.item_commission_data, so the cast
     * narrows it; with attachToRoot true the new view is added to root.
     */
    @NonNull
    public static ItemCommissionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDataBinding)DataBindingUtil.<ItemCommissionDataBinding>inflate(inflater, R.layout.item_commission_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommissionDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned view is detached and the
     * layout_ attributes on its root element have no parent to resolve against.
     */
    @NonNull
    public static ItemCommissionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDataBinding)DataBindingUtil.<ItemCommissionDataBinding>inflate(inflater, R.layout.item_commission_data, null, false, bindingComponent);
    }
    public static ItemCommissionDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommissionDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDataBinding)bind(bindingComponent, view, R.layout.item_commission_data);
    }
}
