/*
 * Binding for activity_bill_yq_list that extends ViewDataBinding directly and exposes six views:
 * the tip row and its text, a TabLayout, a SliderLayout, a ViewPager and the upload Button.
 * mapBindings walks the inflated tree into a seven-slot array, with the root at 0 and the ids from
 * sViewsWithIds at 1 to 6. The constructor casts each slot into its field, tags the root and calls
 * invalidateAll. The rebind it requests runs executeBindings, which clears the one dirty bit.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.widget.SliderLayout;

/**
 * Binds activity_bill_yq_list. The bill details in two tabs, with the tip bar and the voucher upload button.
 */
public class ActivityBillYqListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tip, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        // sl maps to the app's own SliderLayout, so the cast of slot 4 requires the layout to use
        // that class for this id.
        sViewsWithIds.put(R.id.sl, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.btn_bill_detail_remit_upload, 6);
    }

    public final LinearLayout llTip;
    public final TextView tvTip;
    public final TabLayout tabLayout;
    public final SliderLayout sliderLayout;
    public final ViewPager viewPager;
    public final Button btnBillDetailRemitUpload;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityBillYqListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, one more than the highest index (6) in sViewsWithIds; a smaller
        // value leaves no slot for btn_bill_detail_remit_upload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBillYqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llTip = (LinearLayout) bindings[1];
        this.tvTip = (TextView) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.sliderLayout = (SliderLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        this.btnBillDetailRemitUpload = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
