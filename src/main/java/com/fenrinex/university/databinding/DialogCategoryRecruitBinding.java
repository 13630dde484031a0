/*
 * Gives typed access to the two GridLayouts of the dialog_category_recruit layout, typeOne and
 * typeTow, kept as final fields set once by the constructor. The static inflate variants inflate
 * the layout through DataBindingUtil and cast the result, using DataBindingUtil's default
 * component when none is passed in. bind wraps a view that was already inflated from this layout.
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

import com.fenrinex.university.R;

/**
 * Views of R.layout.dialog_category_recruit.
 */
public abstract class DialogCategoryRecruitBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout typeOne;
    @NonNull
    public final GridLayout typeTow;

    /**
     * The grids arrive as typeOne then typeTow, and the implementation supplies them from slots 1
     * and 2.
     */
    protected DialogCategoryRecruitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , GridLayout typeOne
        , GridLayout typeTow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.typeOne = typeOne;
        this.typeTow = typeTow;
    }
    @NonNull
    public static DialogCategoryRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCategoryRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds when this layout id resolves to a subclass of this binding.
        return (DialogCategoryRecruitBinding)DataBindingUtil.<DialogCategoryRecruitBinding>inflate(inflater, R.layout.dialog_category_recruit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCategoryRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCategoryRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the caller places the root, and its XML layout
        // params are not applied until then.
        return (DialogCategoryRecruitBinding)DataBindingUtil.<DialogCategoryRecruitBinding>inflate(inflater, R.layout.dialog_category_recruit, null, false, bindingComponent);
    }
    public static DialogCategoryRecruitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCategoryRecruitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind looks up the binding by this layout id, and the result is cast to
        // this type.
        return (DialogCategoryRecruitBinding)bind(bindingComponent, view, R.layout.dialog_category_recruit);
    }
}
