/*
 * Builds the concrete binding for item_resume by letting mapBindings walk the view tree once and
 * drop each view with a listed id into its array slot, then casting the slots into the parent's
 * fields. The id table, the array size and the casts must stay in step: slot numbers are fixed by
 * the table and the cast order by the parent constructor. No variables or observable fields exist
 * here, so invalidation and execution only move the dirty flags between pending and clear.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.welrara.applibrary.util.PingFangTextView;

public class ItemResumeBindingImpl extends ItemResumeBinding {

    /**
     * Null because item_resume includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot, starting at 1 because slot 0 is the root; R.id.invitation
        // maps to 9, so bindings[9] becomes the invitation field and R.id.head_image at 1 becomes
        // headImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.experience, 6);
        sViewsWithIds.put(R.id.education, 7);
        sViewsWithIds.put(R.id.chat, 8);
        sViewsWithIds.put(R.id.invitation, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids of the table, so the highest index 9 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RTextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (RTextView) bindings[9]
            , (PingFangTextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout, held here since the parent class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 1 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
