/*
 * Holds the seven views of the item_follow_shop layout as public final fields, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and delegates to
 * its fuller form. Every path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.item_follow_shop.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

/**
 * Views of R.layout.item_follow_shop.
 */
public abstract class ItemFollowShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final Button delete;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final RatingBar rbBuyer;
    @NonNull
    public final TextView state;

    /**
     * Only subclasses call this, passing views already found in the inflated tree. The view
     * parameters run alphabetically by field name, and localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemFollowShopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , Button delete
        , ImageView image
        , TextView name
        , LinearLayout parent
        , RatingBar rbBuyer
        , TextView state
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.delete = delete;
        this.image = image;
        this.name = name;
        this.parent = parent;
        this.rbBuyer = rbBuyer;
        this.state = state;
    }
    @NonNull
    public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. With attachToRoot true the
        // new view is added to root; otherwise root only supplies layout parameters.
        return (ItemFollowShopBinding)DataBindingUtil.<ItemFollowShopBinding>inflate(inflater, R.layout.item_follow_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and
        // without parent layout parameters.
        return (ItemFollowShopBinding)DataBindingUtil.<ItemFollowShopBinding>inflate(inflater, R.layout.item_follow_shop, null, false, bindingComponent);
    }
    public static ItemFollowShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_follow_shop; the layout id tells the library
        // which binding to create for it.
        return (ItemFollowShopBinding)bind(bindingComponent, view, R.layout.item_follow_shop);
    }
}
