/*
 * Builds the concrete binding for item_shop_coupon: mapBindings walks the view tree once, puts
 * each view with a listed id into its array slot, and the constructor casts the slots into the
 * parent's fields. Here parent is a RelativeLayout inside the root, at slot 1, so the root at slot
 * 0 is kept in its own private field. Table, array size and casts must agree, and the dirty-flag
 * methods only mark and clear a pending rebind because the layout has no variables or observable
 * fields.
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

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.welrara.applibrary.util.PingFangTextView;

public class ItemShopCouponBindingImpl extends ItemShopCouponBinding {

    /**
     * Null because item_shop_coupon includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the table; R.id.parent takes 1, so the field parent is bindings[1],
        // not the root at slot 0, and R.id.counpon_type at 6 becomes counponType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.coupon_name, 2);
        sViewsWithIds.put(R.id.coupon_limit, 3);
        sViewsWithIds.put(R.id.coupon_term, 4);
        sViewsWithIds.put(R.id.coupon_value, 5);
        sViewsWithIds.put(R.id.counpon_type, 6);
        sViewsWithIds.put(R.id.state, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemShopCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, the root plus seven ids, so the top index 7 for state fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (PingFangTextView) bindings[2]
            , (TextView) bindings[4]
            , (PingFangTextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RTextView) bindings[7]
            );
        // The root is a second RelativeLayout, separate from parent, and the parent class has no
        // field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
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
