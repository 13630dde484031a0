/*
 * Holds the seven views of item_coupon_order as final fields and provides static ways to get a
 * binding for that layout. The inflate overloads inflate R.layout.item_coupon_order through
 * DataBindingUtil, and the bind overloads attach to a view that already exists. Overloads without
 * a DataBindingComponent use DataBindingUtil.getDefaultComponent(). Besides the five coupon text
 * fields, it exposes selectLayout, a LinearLayout, and selectView, an ImageView.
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
 * Views of R.layout.item_coupon_order.
 */
public abstract class ItemCouponOrderBinding extends ViewDataBinding {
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
     * Sits in slot 1 of the implementing class's lookup table, one level below the root
     * LinearLayout in slot 0.
     */
    @NonNull
    public final LinearLayout selectLayout;
    @NonNull
    public final ImageView selectView;

    /**
     * Arguments come in alphabetical field order, ending with selectLayout and selectView. Each
     * must be a view from this layout, since the final fields cannot be changed after this
     * constructor.
     */
    protected ItemCouponOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView couponLimit
        , TextView couponName
        , TextView couponTerm
        , TextView couponType
        , TextView couponValue
        , LinearLayout selectLayout
        , ImageView selectView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponLimit = couponLimit;
        this.couponName = couponName;
        this.couponTerm = couponTerm;
        this.couponType = couponType;
        this.couponValue = couponValue;
        this.selectLayout = selectLayout;
        this.selectView = selectView;
    }
    @NonNull
    public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast narrows DataBindingUtil's result to this layout's binding type. If attachToRoot is
     * true, the inflated tree is added to root.
     */
    @NonNull
    public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponOrderBinding)DataBindingUtil.<ItemCouponOrderBinding>inflate(inflater, R.layout.item_coupon_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false; the layout_ attributes on the
     * root element are left unresolved until the caller adds the view to a parent.
     */
    @NonNull
    public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponOrderBinding)DataBindingUtil.<ItemCouponOrderBinding>inflate(inflater, R.layout.item_coupon_order, null, false, bindingComponent);
    }
    public static ItemCouponOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCouponOrderBinding)bind(bindingComponent, view, R.layout.item_coupon_order);
    }
}
