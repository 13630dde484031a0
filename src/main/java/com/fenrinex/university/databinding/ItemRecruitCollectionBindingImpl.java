/*
 * Builds the concrete binding for item_recruit_collection: one pass over the view tree fills an
 * array of views by index, and the constructor casts each slot into the matching field of the
 * parent class. The static id table fixes which index each view id lands in, so the table, the
 * array size given to mapBindings and the casts must agree. The layout has no variables or
 * observable fields, so the dirty-flag methods only set and clear a pending-rebind mark and change
 * no view.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.buyer.SwipeItemLayout;
import com.welrara.applibrary.util.PingFangTextView;

public class ItemRecruitCollectionBindingImpl extends ItemRecruitCollectionBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills, with slot 0 left for the
        // root view; for example R.id.chat maps to 6, so bindings[6] becomes the chat field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.salary, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.chat, 6);
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    // views
    @NonNull
    private final SwipeItemLayout mboundView0;

    public ItemRecruitCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, the root at 0 plus the eight ids of the table at 1 to 8; a
        // smaller size would leave no slot for index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecruitCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RTextView) bindings[6]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (PingFangTextView) bindings[1]
            , (PingFangTextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (GridLayout) bindings[7]
            );
        // Slot 0 holds the root, a SwipeItemLayout, kept here because the parent class has no
        // field for it.
        this.mboundView0 = (SwipeItemLayout) bindings[0];
        // Clears the tag the root carries from the layout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has run by this point, so this replaces the all-ones start value
        // with 1 and asks for a rebind.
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

    /**
     * Returns true for every id and stores nothing.
     */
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
