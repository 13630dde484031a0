/*
 * Concrete binding for dialog_select_type that collects its six views once and does no per-update
 * work. The constructor maps the tree into a six-slot array and reorders the entries into the base
 * constructor's by-name parameter order. It then tags the root and schedules a first pass.
 * mDirtyFlags, guarded by the instance lock, is the only shared state: invalidateAll sets it,
 * hasPendingBindings checks it and executeBindings clears it.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrinex.university.R;

public class DialogSelectTypeBindingImpl extends DialogSelectTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the ids' order in this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.type_one, 1);
        sViewsWithIds.put(R.id.type_tow, 2);
        sViewsWithIds.put(R.id.type_three, 3);
        sViewsWithIds.put(R.id.reset, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public DialogSelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's name order, not slot order. For example,
        // confirm is passed first but lives in slot 5, and typeTow, passed last, comes from slot
        // 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (GridLayout) bindings[1]
            , (GridLayout) bindings[3]
            , (GridLayout) bindings[2]
            );
        // The plain tag is cleared before setRootTag so that it cannot remove the binding attached
        // to root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks the binding dirty until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Defers the binding pass by scheduling it instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
