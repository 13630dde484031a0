/*
 * Fills an ItemFollowShopBinding from an inflated item_follow_shop tree whose root is a
 * SwipeItemLayout. The constructor gathers eight views into an array by id, passes seven to the
 * superclass and keeps the root in its own field. State is one long of dirty flags guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 * No variable or observable field changes it.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.buyer.SwipeItemLayout;
import com.fenrinex.university.view.RatingBar;

public class ItemFollowShopBindingImpl extends ItemFollowShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 7 and slot 0 is the root. Here parent names an inner view at slot 1,
        // not the root.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.rb_buyer, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    private final SwipeItemLayout mboundView0;

    public ItemFollowShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven ids; it must exceed the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFollowShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. So slot 5 (address)
        // comes first, and slot 7 (delete) must be a Button.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Button) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RatingBar) bindings[4]
            , (TextView) bindings[6]
            );
        // The cast requires the layout root to be a SwipeItemLayout. It is kept here because the
        // superclass has no field for it.
        this.mboundView0 = (SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, and replaces the all-ones start value with
        // 0x1.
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
        // No observable fields are tracked, so no change ever marks this binding dirty.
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
