/*
 * Builds the concrete binding for item_shop from the array that mapBindings fills in one walk of
 * the view tree, casting each slot into a field of the parent class. Unlike a layout whose root
 * has no field, here slot 0, the root, is itself the parent field, so no separate root reference
 * is kept. The layout has no variables or observable fields, and the dirty-flag methods only mark
 * and clear a pending rebind.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

public class ItemShopBindingImpl extends ItemShopBinding {

    /**
     * Null because item_shop includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 4 to the listed ids; slot 0 goes to the root. For example
        // R.id.rb_buyer maps to 3, so bindings[3] becomes rbBuyer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.rb_buyer, 3);
        sViewsWithIds.put(R.id.address, 4);
    }

    public ItemShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root and the four table ids, so index 4 for address fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RatingBar) bindings[3]
            );
        // parent was taken from slot 0, so it is the root view, and its layout tag is cleared here
        // before setRootTag stores this binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits, and this lowers the flags to 1 and
        // requests a rebind.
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
