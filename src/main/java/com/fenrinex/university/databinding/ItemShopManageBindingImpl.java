/*
 * Binds the item_shop_manage layout's view tree to the typed view fields of ItemShopManageBinding.
 * The static id table gives each of eleven view ids a slot from 1 to 11 in the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts each
 * slot and hands it to the base class. Later rebinds go through one dirty-flag word guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without touching any view.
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

import com.fenrinex.university.R;
import com.ruffian.library.RTextView;

public class ItemShopManageBindingImpl extends ItemShopManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the private constructor and with the
        // array size 12 passed to mapBindings, which is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.pet_sex, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.origin_price, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.state, 7);
        sViewsWithIds.put(R.id.tag, 8);
        sViewsWithIds.put(R.id.edit_layout, 9);
        sViewsWithIds.put(R.id.reload_layout, 10);
        sViewsWithIds.put(R.id.delete_layout, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemShopManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShopManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 11
        // (delete_layout) comes first, then 9 (edit_layout), then 1 (head_image), and so on.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (RTextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // The root has no id in the table, so it comes from slot 0. Clearing its tag removes the
        // layout marker before setRootTag stores this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
