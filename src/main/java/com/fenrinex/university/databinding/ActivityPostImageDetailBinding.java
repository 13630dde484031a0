/*
 * Provides typed entry points for the activity_post_image_detail layout. Each inflate variant
 * inflates that layout through DataBindingUtil and casts the result, and bind wraps a view that
 * was already inflated from it. The variants without a component argument use DataBindingUtil's
 * default component. No child views are exposed, so the binding carries only its root.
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

import com.fenrinex.university.R;

/**
 * Views of R.layout.activity_post_image_detail.
 */
public abstract class ActivityPostImageDetailBinding extends ViewDataBinding {
    /**
     * localFieldCount is passed to ViewDataBinding unchanged; the implementation passes 0.
     */
    protected ActivityPostImageDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ActivityPostImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns the generic type. It holds when this
        // layout id resolves to a subclass of this binding.
        return (ActivityPostImageDetailBinding)DataBindingUtil.<ActivityPostImageDetailBinding>inflate(inflater, R.layout.activity_post_image_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPostImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the caller adds the returned root, and the root's
        // XML layout params are not applied until then.
        return (ActivityPostImageDetailBinding)DataBindingUtil.<ActivityPostImageDetailBinding>inflate(inflater, R.layout.activity_post_image_detail, null, false, bindingComponent);
    }
    public static ActivityPostImageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPostImageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the inherited static bind with this layout id, which relies on the view carrying
        // this layout's tag.
        return (ActivityPostImageDetailBinding)bind(bindingComponent, view, R.layout.activity_post_image_detail);
    }
}
