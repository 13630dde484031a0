/*
 * Gives typed, non-null access to the seven views of the item_shop_coupon layout: coupon texts, a
 * RelativeLayout named parent and an RTextView named state. The inflate overloads give the
 * item_shop_coupon layout id to DataBindingUtil, which inflates it and returns the concrete
 * binding, while bind attaches to a tree inflated elsewhere. Each overload without a
 * DataBindingComponent substitutes DataBindingUtil's default component and forwards to the fuller
 * overload. Field names are used as they stand, including counponType, and are set once in the
 * constructor.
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

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.welrara.applibrary.util.PingFangTextView;

public abstract class ItemShopCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView counponType;
    @NonNull
    public final TextView couponLimit;
    @NonNull
    public final PingFangTextView couponName;
    @NonNull
    public final TextView couponTerm;
    @NonNull
    public final PingFangTextView couponValue;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final RTextView state;
    /**
     * The parameter order must match the order in which the subclass casts its array slots;
     * localFieldCount is handed to the base class before fields are set.
     */
    protected ItemShopCouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView counponType
        , TextView couponLimit
        , PingFangTextView couponName
        , TextView couponTerm
        , PingFangTextView couponValue
        , RelativeLayout parent
        , RTextView state
    ) {
        super(bindingComponent, root, localFieldCount);
        this.counponType = counponType;
        this.couponLimit = couponLimit;
        this.couponName = couponName;
        this.couponTerm = couponTerm;
        this.couponValue = couponValue;
        this.parent = parent;
        this.state = state;
    }
    /**
     * attachToRoot true adds the item to root; false uses root only for layout parameters, as
     * LayoutInflater does.
     */
    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopCouponBinding)DataBindingUtil.<ItemShopCouponBinding>inflate(inflater, R.layout.item_shop_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false, so the item has no container layout parameters yet.
     */
    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopCouponBinding)DataBindingUtil.<ItemShopCouponBinding>inflate(inflater, R.layout.item_shop_coupon, null, false, bindingComponent);
    }
    public static ItemShopCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for the root of item_shop_coupon, as that layout id selects this class.
     */
    public static ItemShopCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopCouponBinding)bind(bindingComponent, view, R.layout.item_shop_coupon);
    }
}
