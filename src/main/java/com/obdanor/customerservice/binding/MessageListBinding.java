/*
 * Binds a layout with a LinearLayout root, mapping tips, tv_leave, refresh and recyclerview to
 * indices 1 through 4 and passing them to MessageListBaseBinding. The constructor then clears the
 * root's tag, sets the binding as the root's tag and invalidates. executeBindings has no
 * expressions, so it only clears the dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageListBinding extends MessageListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The view with id tips is the one stored as tvTips.
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.tv_leave, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base's parameter order rather than index order: slot 4 is recyclerView, 3
        // is refreshLayout, 1 is tvTips and 2 is tvLeave.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4],(SmartRefreshLayout) bindings[3],(TextView) bindings[1],(TextView) bindings[2]);
        this.rootLayout =  (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
