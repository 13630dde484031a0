/*
 * Gives typed access to the views of the dialog_select_price layout: a root LinearLayout and one
 * GridLayout. An instance comes either from one of the static inflate overloads, which build the
 * view tree, or from bind, which wraps a view that was already inflated from this layout. Both
 * routes go through the data-binding library, which creates the concrete subclass that fills the
 * two final fields. Overloads without a DataBindingComponent pass the library's default component.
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
import android.widget.LinearLayout;

import com.fenrinex.university.R;

/**
 * Views of R.layout.dialog_select_price.
 */
public abstract class DialogSelectPriceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final GridLayout typeOne;

    /**
     * Keeps the views that the subclass located. localFieldCount goes straight to ViewDataBinding,
     * which uses it to size its tracking of observed fields.
     */
    protected DialogSelectPriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout parent
        , GridLayout typeOne
    ) {
        super(bindingComponent, root, localFieldCount);
        this.parent = parent;
        this.typeOne = typeOne;
    }
    @NonNull
    public static DialogSelectPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_select_price under root. With attachToRoot true the new tree is added to
        // root; with false, root only supplies layout parameters.
        return (DialogSelectPriceBinding)DataBindingUtil.<DialogSelectPriceBinding>inflate(inflater, R.layout.dialog_select_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return (DialogSelectPriceBinding)DataBindingUtil.<DialogSelectPriceBinding>inflate(inflater, R.layout.dialog_select_price, null, false, bindingComponent);
    }
    public static DialogSelectPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks the library to find or create the binding for a view already inflated from
        // dialog_select_price. The cast assumes the view really came from that layout.
        return (DialogSelectPriceBinding)bind(bindingComponent, view, R.layout.dialog_select_price);
    }
}
