/*
 * Typed holder for the seven views of the item_shop_evaluate layout, exposed as final fields.
 * These include the app's own RatingBar and the plain View divide. Each inflate overload reaches
 * DataBindingUtil.inflate with R.layout.item_shop_evaluate, and each bind overload reaches
 * ViewDataBinding.bind with it. Overloads lacking a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which assigns each field once.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

/**
 * Views of R.layout.item_shop_evaluate.
 */
public abstract class ItemShopEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final View divide;
    @NonNull
    public final ImageView image;
    @NonNull
    public final GridLayout imageLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final RatingBar rbBuyer;
    @NonNull
    public final TextView time;

    /**
     * Arguments arrive in alphabetical field-name order. Content, name and time are all TextView,
     * so mixing them up compiles silently but binds the wrong view.
     */
    protected ItemShopEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , View divide
        , ImageView image
        , GridLayout imageLayout
        , TextView name
        , RatingBar rbBuyer
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.divide = divide;
        this.image = image;
        this.imageLayout = imageLayout;
        this.name = name;
        this.rbBuyer = rbBuyer;
        this.time = time;
    }
    @NonNull
    public static ItemShopEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root; when false, root supplies only
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopEvaluateBinding)DataBindingUtil.<ItemShopEvaluateBinding>inflate(inflater, R.layout.item_shop_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is detached and gets no parent layout params.
        return (ItemShopEvaluateBinding)DataBindingUtil.<ItemShopEvaluateBinding>inflate(inflater, R.layout.item_shop_evaluate, null, false, bindingComponent);
    }
    public static ItemShopEvaluateBinding bind(@NonNull View view) {
        // Binds a view that already came from item_shop_evaluate; this is the counterpart of
        // inflate for existing views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShopEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopEvaluateBinding)bind(bindingComponent, view, R.layout.item_shop_evaluate);
    }
}
