/*
 * Locates nine views under a ConstraintLayout root and passes them to RemitPictureBaseBinding: two
 * ImageViews, four TextViews, a ViewPager2 and two plain Views. mapBindings fills a ten-slot array
 * through the id table, and the private constructor casts each slot to the base's expected type.
 * It then tags the root and requests the first rebind, whose only work is clearing the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obdanor.customerservice.R;

public class RemitPictureBinding extends RemitPictureBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_tip, 1);
        sViewsWithIds.put(R.id.tv_remit_date, 2);
        sViewsWithIds.put(R.id.tv_remit_upload_time, 3);
        sViewsWithIds.put(R.id.tv_remit_upload_person, 4);
        sViewsWithIds.put(R.id.split_line1, 5);
        sViewsWithIds.put(R.id.tv_remit_picture_info, 6);
        sViewsWithIds.put(R.id.view_page2_remit_pic_history, 7);
        sViewsWithIds.put(R.id.iv_remit_record_pic_last, 8);
        sViewsWithIds.put(R.id.iv_remit_record_pic_next, 9);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Read and written only under the instance lock in invalidateAll, hasPendingBindings and
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public RemitPictureBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RemitPictureBinding(DataBindingComponent bindingComponent, View root, Object[] boundVariables) {
        // The argument order starts with the last two ids: slot 8 (iv_remit_record_pic_last) and
        // slot 9 (iv_remit_record_pic_next) go first, and slot 1 (view_tip) is passed last. If a
        // view's type in the layout changes, the ImageView or ViewPager2 cast fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) boundVariables[8]
                , (ImageView) boundVariables[9]
                , (View) boundVariables[5]
                , (TextView) boundVariables[2]
                , (TextView) boundVariables[6]
                , (TextView) boundVariables[4]
                , (TextView) boundVariables[3]
                , (ViewPager2) boundVariables[7]
                , (View) boundVariables[1]
        );
        this.rootLayout = (ConstraintLayout) boundVariables[0];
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
