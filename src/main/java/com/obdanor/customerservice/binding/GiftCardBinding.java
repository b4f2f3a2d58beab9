/*
 * Locates seven views in a LinearLayout-rooted layout, a RoundedImageView and six TextViews, and
 * passes them to ContractDetailBaseBinding. The public constructor fills an eight-slot array
 * through mapBindings. The private constructor casts the slots in the base's argument order, tags
 * the root and requests the first rebind, after which the dirty flag alone tracks pending work.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GiftCardBinding extends ContractDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_banner, 1);
        sViewsWithIds.put(R.id.giftName, 2);
        sViewsWithIds.put(R.id.dimension, 3);
        sViewsWithIds.put(R.id.createTime, 4);
        sViewsWithIds.put(R.id.paid, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.tv_application, 7);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * The initializer sets all bits (-1), then invalidateAll at the end of the constructor
     * replaces that with 1, so a rebind is always pending after construction; executeBindings sets
     * it to 0.
     */
    private long dirtyFlags = -1;

    public GiftCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GiftCardBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // The RoundedImageView from slot 1 (home_banner) is the fourth argument, and slot 4
        // (createTime) is the first.
        super(bindingComponent, root, 0
                , (TextView) boundVariables[4]
                , (TextView) boundVariables[3]
                , (TextView) boundVariables[2]
                , (RoundedImageView) boundVariables[1]
                , (TextView) boundVariables[5]
                , (TextView) boundVariables[6]
                , (TextView) boundVariables[7]
        );
        this.rootLayout = (LinearLayout) boundVariables[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
