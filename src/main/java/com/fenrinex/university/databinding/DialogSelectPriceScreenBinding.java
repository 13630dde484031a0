/*
 * Gives typed access to the dialog_select_price_screen layout, whose root is a LinearLayout
 * holding one GridLayout. A caller either inflates the layout with one of the inflate overloads or
 * wraps an existing view from that layout with bind. Either way the data-binding library creates
 * the concrete subclass, which fills parent and typeOne. Overloads that omit the
 * DataBindingComponent fall back to DataBindingUtil's default component.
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
 * Views of R.layout.dialog_select_price_screen.
 */
public abstract class DialogSelectPriceScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final GridLayout typeOne;

    /**
     * Receives the views that the concrete subclass found. localFieldCount is forwarded to
     * ViewDataBinding, which uses it for its observed-field bookkeeping.
     */
    protected DialogSelectPriceScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout parent
        , GridLayout typeOne
    ) {
        super(bindingComponent, root, localFieldCount);
        this.parent = parent;
        this.typeOne = typeOne;
    }
    @NonNull
    public static DialogSelectPriceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes an explicit component and passes the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectPriceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_select_price_screen. When attachToRoot is true the new tree becomes a
        // child of root; when it is false, root only provides layout parameters.
        return (DialogSelectPriceScreenBinding)DataBindingUtil.<DialogSelectPriceScreenBinding>inflate(inflater, R.layout.dialog_select_price_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectPriceScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectPriceScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must place it.
        return (DialogSelectPriceScreenBinding)DataBindingUtil.<DialogSelectPriceScreenBinding>inflate(inflater, R.layout.dialog_select_price_screen, null, false, bindingComponent);
    }
    public static DialogSelectPriceScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectPriceScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view that was already inflated from
        // dialog_select_price_screen. The cast relies on that layout really being the source.
        return (DialogSelectPriceScreenBinding)bind(bindingComponent, view, R.layout.dialog_select_price_screen);
    }
}
