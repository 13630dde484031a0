/*
 * Exposes the five views of item_express_type as final fields and provides static inflate and bind
 * overloads that return this type. Both kinds of overload go through DataBindingUtil with
 * R.layout.item_express_type. Without an explicit DataBindingComponent, they use
 * DataBindingUtil.getDefaultComponent(). The fields are two LinearLayouts named background and
 * parent, the TextViews expressPrice and expressTv, and the ImageView expressView.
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
 * Views of R.layout.item_express_type.
 */
public abstract class ItemExpressTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final TextView expressPrice;
    @NonNull
    public final TextView expressTv;
    @NonNull
    public final ImageView expressView;
    @NonNull
    public final LinearLayout parent;

    /**
     * Parameters follow alphabetical field order. Each view must be found in this layout's tree
     * before the call, because the final fields cannot be set later.
     */
    protected ItemExpressTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout background
        , TextView expressPrice
        , TextView expressTv
        , ImageView expressView
        , LinearLayout parent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.expressPrice = expressPrice;
        this.expressTv = expressTv;
        this.expressView = expressView;
        this.parent = parent;
    }
    @NonNull
    public static ItemExpressTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast narrows DataBindingUtil's result to this type. With attachToRoot true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static ItemExpressTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExpressTypeBinding)DataBindingUtil.<ItemExpressTypeBinding>inflate(inflater, R.layout.item_express_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExpressTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false returns a detached view whose layout_ attributes are
     * only applied once the caller adds it to a parent.
     */
    @NonNull
    public static ItemExpressTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExpressTypeBinding)DataBindingUtil.<ItemExpressTypeBinding>inflate(inflater, R.layout.item_express_type, null, false, bindingComponent);
    }
    public static ItemExpressTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpressTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExpressTypeBinding)bind(bindingComponent, view, R.layout.item_express_type);
    }
}
