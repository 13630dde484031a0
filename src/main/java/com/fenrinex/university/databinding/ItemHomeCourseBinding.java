/*
 * Holds the twelve views of the item_home_course layout as public final fields, with static
 * factories that inflate the layout or wrap an already inflated view of it. Overloads lacking a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their fuller forms. Each path
 * therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_home_course.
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
 * Views of R.layout.item_home_course.
 */
public abstract class ItemHomeCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView classLong;
    @NonNull
    public final TextView des;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View divide;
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
    public final LinearLayout parent;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView title;

    /**
     * Only subclasses call this. The twelve views run alphabetically by field name, from classLong
     * to title, and must be passed in exactly that order. Eight of them are TextViews and two are
     * LinearLayouts, so a swap would still compile.
     */
    protected ItemHomeCourseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView classLong
        , TextView des
        , View divide
        , TextView free
        , ImageView image
        , TextView lookNum
        , TextView money
        , TextView originalPrice
        , LinearLayout parent
        , LinearLayout priceLayout
        , TextView tag
        , TextView title
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.classLong = classLong;
        this.des = des;
        this.divide = divide;
        this.free = free;
        this.image = image;
        this.lookNum = lookNum;
        this.money = money;
        this.originalPrice = originalPrice;
        this.parent = parent;
        this.priceLayout = priceLayout;
        this.tag = tag;
        this.title = title;
    }
    @NonNull
    public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return (ItemHomeCourseBinding)DataBindingUtil.<ItemHomeCourseBinding>inflate(inflater, R.layout.item_home_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no parent layout parameters.
        return (ItemHomeCourseBinding)DataBindingUtil.<ItemHomeCourseBinding>inflate(inflater, R.layout.item_home_course, null, false, bindingComponent);
    }
    public static ItemHomeCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing item_home_course view; the layout id selects which binding the library
        // builds.
        return (ItemHomeCourseBinding)bind(bindingComponent, view, R.layout.item_home_course);
    }
}
