/*
 * Wraps activity_search_news for SearchNewsBinding. mapBindings returns the root, the search
 * input, a close icon, an exit text, the refresh layout and the list in six slots. The private
 * constructor hands slots 1 to 5 to the parent in that order and keeps only the root here. A dirty
 * flag is the sole binding state, because the layout binds no variables.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obdanor.customerservice.R;

/**
 * Binds activity_search_news to SearchNewsBinding.
 */
public class ActivitySearchNewsBinding extends SearchNewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        // The iv_Close id keeps its capital letter; its slot number must still match the ImageView
        // cast.
        sViewsWithIds.put(R.id.iv_Close, 2);
        sViewsWithIds.put(R.id.tv_exit, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySearchNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five indexed ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a first rebind pass; until it runs, hasPendingBindings returns true.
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
