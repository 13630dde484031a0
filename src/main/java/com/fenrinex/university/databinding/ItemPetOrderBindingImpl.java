/*
 * Concrete binding for item_pet_order. A table gives fourteen child ids slots 1 to 14, mapBindings
 * fills a fifteen-slot array in one walk, and the constructor casts each slot to its view type for
 * the base fields. Slot 0, the root, becomes parent. There are no variables or observed fields, so
 * the dirty flag only marks a pending rebind.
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

public class ItemPetOrderBindingImpl extends ItemPetOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in table order. For example, R.id.amount goes to slot 10, so
        // bindings[10] is the first view handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_num, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.shop_image, 3);
        sViewsWithIds.put(R.id.pet_name, 4);
        sViewsWithIds.put(R.id.pet_sex, 5);
        sViewsWithIds.put(R.id.pet_level, 6);
        sViewsWithIds.put(R.id.pet_birthday, 7);
        sViewsWithIds.put(R.id.pet_insect_vaccine, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.freight, 11);
        sViewsWithIds.put(R.id.watch, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }

    public ItemPetOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen ids. Adding an id without raising this count puts
        // its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPetOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        // For example, slot 5 (pet_sex) must be an RTextView, slot 12 (watch) a LinearLayout and
        // slot 3 (shop_image) an ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RTextView) bindings[5]
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[12]
            );
        // parent is the root, so this clears the root's layout tag before setRootTag stores the
        // binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues a rebind.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
