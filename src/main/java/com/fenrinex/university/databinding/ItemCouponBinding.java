/*
 * Exposes the six views of item_coupon as final fields and offers static inflate and bind entry
 * points that return this type. Every path ends in DataBindingUtil, either inflating
 * R.layout.item_coupon or wrapping a view already inflated from it. When no DataBindingComponent
 * is given, DataBindingUtil.getDefaultComponent() is used. Five of the fields are TextViews;
 * parent is a RelativeLayout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.item_coupon.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView couponLimit;
    @NonNull
    public final TextView couponName;
    @NonNull
    public final TextView couponTerm;
    @NonNull
    public final TextView couponType;
    @NonNull
    public final TextView couponValue;
    /**
     * The implementing class reads this from slot 1, while the root sits in slot 0 as a
     * LinearLayout, so parent is a view nested inside the root rather than the root itself.
     */
    @NonNull
    public final RelativeLayout parent;

    /**
     * Takes the views in alphabetical field order. A subclass must pass views already found in
     * this layout's tree, because the fields are final and cannot be set later.
     */
    protected ItemCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView couponLimit
        , TextView couponName
        , TextView couponTerm
        , TextView couponType
        , TextView couponValue
        , RelativeLayout parent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponLimit = couponLimit;
        this.couponName = couponName;
        this.couponTerm = couponTerm;
        this.couponType = couponType;
        this.couponValue = couponValue;
        this.parent = parent;
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters. The cast narrows DataBindingUtil's generic result to this binding type.
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the caller must add the returned view to a
     * parent itself.
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, null, false, bindingComponent);
    }
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)bind(bindingComponent, view, R.layout.item_coupon);
    }
}
