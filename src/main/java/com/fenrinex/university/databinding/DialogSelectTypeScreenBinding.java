/*
 * Gives typed access to the dialog_select_type_screen layout. It holds six views: a root
 * LinearLayout, three GridLayouts and two TextViews named reset and confirm. A binding is obtained
 * either by inflating the layout through an inflate overload or by passing an already inflated
 * view to bind. The data-binding library then builds the concrete subclass that sets every final
 * field. Calls that omit the DataBindingComponent substitute the library's default component.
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
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * Views of R.layout.dialog_select_type_screen.
 */
public abstract class DialogSelectTypeScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView reset;
    @NonNull
    public final GridLayout typeOne;
    @NonNull
    public final GridLayout typeThree;
    @NonNull
    public final GridLayout typeTow;

    /**
     * Receives the views found by the subclass, in name order rather than layout order.
     * localFieldCount is passed on to ViewDataBinding, which uses it to size its field-observation
     * state.
     */
    protected DialogSelectTypeScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView confirm
        , LinearLayout parent
        , TextView reset
        , GridLayout typeOne
        , GridLayout typeThree
        , GridLayout typeTow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirm = confirm;
        this.parent = parent;
        this.reset = reset;
        this.typeOne = typeOne;
        this.typeThree = typeThree;
        this.typeTow = typeTow;
    }
    @NonNull
    public static DialogSelectTypeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTypeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_select_type_screen under root. attachToRoot decides between adding the
        // tree to root and only using root's layout parameters.
        return (DialogSelectTypeScreenBinding)DataBindingUtil.<DialogSelectTypeScreenBinding>inflate(inflater, R.layout.dialog_select_type_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectTypeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTypeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false attach flag return a tree that belongs to no hierarchy yet.
        return (DialogSelectTypeScreenBinding)DataBindingUtil.<DialogSelectTypeScreenBinding>inflate(inflater, R.layout.dialog_select_type_screen, null, false, bindingComponent);
    }
    public static DialogSelectTypeScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectTypeScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view already inflated from dialog_select_type_screen.
        // The cast depends on that layout being the one used.
        return (DialogSelectTypeScreenBinding)bind(bindingComponent, view, R.layout.dialog_select_type_screen);
    }
}
