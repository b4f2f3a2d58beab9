/*
 * Binds the insurance help page. mapBindings gathers the root, the back row, the title text, a
 * LargeImageView and the question list into five slots. The constructor copies slots 1 to 4 into
 * public fields for the screen to use. The layout binds no variables, so invalidateAll only sets a
 * dirty flag and requestRebind schedules executeBindings, which clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.view.largeimage.LargeImageView;

import com.obdanor.customerservice.R;

/**
 * Binds activity_safe_help_list. The insurance help page: a large image and the question list.
 */
public class ActivitySafeHelpListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.large_image_view, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public final LinearLayout llBack;
    /**
     * Holds the tv_title view from slot 2; the field name does not follow the id.
     */
    public final TextView titleText;
    public final LargeImageView largeImageView;
    public final RecyclerView recyclerView;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySafeHelpListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four indexed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySafeHelpListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llBack = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.largeImageView = (LargeImageView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag, and setRootTag then points the root at this binding.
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
            // Nonzero from construction until the first executeBindings.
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
