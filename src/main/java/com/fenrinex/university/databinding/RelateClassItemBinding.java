/*
 * Declares the ten child views of relate_class_item as public final fields so callers can fill an
 * item directly: one ImageView, one LinearLayout and eight TextViews. The fields are set once in
 * the constructor from the views a subclass maps. The static inflate and bind overloads mirror
 * DataBindingUtil's, pass the default DataBindingComponent when none is given and cast the result
 * to this type.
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
 * Views of R.layout.relate_class_item.
 */
public abstract class RelateClassItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView classLong;
    @NonNull
    public final TextView des;
    @NonNull
    public final TextView free;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView lookNum;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView title;

    /**
     * Parameters come in the same alphabetical order as the fields, not in the order the views
     * appear in the layout, so a subclass must pass each view in its matching position.
     */
    protected RelateClassItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView classLong
        , TextView des
        , TextView free
        , ImageView image
        , TextView lookNum
        , TextView money
        , TextView originalPrice
        , LinearLayout priceLayout
        , TextView tag
        , TextView title
    ) {
        // The superclass is set up before any field is assigned; the assignments only copy
        // references.
        super(bindingComponent, root, localFieldCount);
        this.classLong = classLong;
        this.des = des;
        this.free = free;
        this.image = image;
        this.lookNum = lookNum;
        this.money = money;
        this.originalPrice = originalPrice;
        this.priceLayout = priceLayout;
        this.tag = tag;
        this.title = title;
    }
    @NonNull
    public static RelateClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelateClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; when it is not, it supplies layout parameters, and attachToRoot
        // controls whether the view is added to it.
        return (RelateClassItemBinding)DataBindingUtil.<RelateClassItemBinding>inflate(inflater, R.layout.relate_class_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelateClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelateClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parent null and attachToRoot false: the item's root comes back unattached, with no
        // parent layout parameters applied.
        return (RelateClassItemBinding)DataBindingUtil.<RelateClassItemBinding>inflate(inflater, R.layout.relate_class_item, null, false, bindingComponent);
    }
    public static RelateClassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RelateClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated relate_class_item; the layout id selects the
        // binding type.
        return (RelateClassItemBinding)bind(bindingComponent, view, R.layout.relate_class_item);
    }
}
