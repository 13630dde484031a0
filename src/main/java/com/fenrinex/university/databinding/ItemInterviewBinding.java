/*
 * Exposes three views of the item_interview layout, along with static factories for the binding:
 * two RTextView widgets from com.ruffian.library, chat and setFinish, and the headImage ImageView.
 * The protected constructor stores the views a subclass extracts. The inflate overloads build a
 * tree from R.layout.item_interview, and the bind overloads wrap an existing one. The
 * component-less forms supply DataBindingUtil.getDefaultComponent().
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

import com.fenrinex.university.R;
import com.ruffian.library.RTextView;

/**
 * Views of R.layout.item_interview.
 */
public abstract class ItemInterviewBinding extends ViewDataBinding {
    /**
     * Declared as RTextView, so the view with this id in the layout has to be that type or a
     * subclass for the subclass's cast to succeed.
     */
    @NonNull
    public final RTextView chat;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final RTextView setFinish;

    protected ItemInterviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RTextView chat
        , ImageView headImage
        , RTextView setFinish
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chat = chat;
        this.headImage = headImage;
        this.setFinish = setFinish;
    }
    @NonNull
    public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil producing a binding of this type for
        // R.layout.item_interview.
        return (ItemInterviewBinding)DataBindingUtil.<ItemInterviewBinding>inflate(inflater, R.layout.item_interview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInterviewBinding)DataBindingUtil.<ItemInterviewBinding>inflate(inflater, R.layout.item_interview, null, false, bindingComponent);
    }
    public static ItemInterviewBinding bind(@NonNull View view) {
        // Shorthand for the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInterviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInterviewBinding)bind(bindingComponent, view, R.layout.item_interview);
    }
}
