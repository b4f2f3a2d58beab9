/*
 * Binds the notice detail layout. mapBindings fills a 4-slot array with slot 0 the
 * NestedScrollView root, and the private constructor passes slots 3, 2 and 1 to
 * NoticeDetailBinding as tvContent, tvTime and tvTitle. Construction ends dirty with a rebind
 * requested.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obdanor.customerservice.R;

/**
 * Binds the notice detail layout under a NestedScrollView root. executeBindings() sets no view values.
 */
public class NoticeDetailBindingImpl extends NoticeDetailBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private final NestedScrollView mRootView;
    /**
     * -1 is nonzero, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Slot numbers run opposite to constructor order: tv_title is slot 1 but is the last
        // TextView passed, so any change here must be mirrored in the casts below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    static {
        // Runs once at class load, before any constructor reads the table.
        setupViewsIds();
    }

    public NoticeDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 is the root slot 0 plus the highest mapped slot, 3.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    private NoticeDetailBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        this.mRootView = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mRootView.setTag(null);

        setRootTag(view);
        // hasPendingBindings stays true from here until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
