/*
 * Binds the consult progress layout. The public constructor has mapBindings gather views into an
 * 8-slot array from the static id-to-slot table, and the private constructor casts each slot and
 * passes them to ConsultProgressBinding in its parameter order. Slot 0 is the ConstraintLayout
 * root. invalidateAll sets the dirty flag and asks for a rebind, and executeBindings clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the consult progress layout. executeBindings() sets no view values, so the dirty flag only records
 * whether a pass is still pending.
 */
public class ConsultProgressBindingImpl extends ConsultProgressBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private final ConstraintLayout mRootLayout;
    /**
     * -1 is nonzero, so hasPendingBindings() reports pending work even before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Slot numbers here must match the private constructor's casts; for example rl_content is
        // slot 7, cast to RecyclerView and stored as recyclerContent, while refresh is slot 3 and
        // becomes refreshLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.bg_consult_header, 4);
        sViewsWithIds.put(R.id.tv_consult_progress_base_date, 5);
        sViewsWithIds.put(R.id.tv_consult_progress_receiving_date, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
    }

    static {
        // Runs once at class load, before any constructor reads the table.
        setupViewsIds();
    }

    public ConsultProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 is the root slot 0 plus the highest mapped slot, 7; a smaller size could not hold
        // rl_content.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }

    private ConsultProgressBindingImpl(DataBindingComponent bindingComponent, View view,
                            Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (View) bindings[4],
                (FrameLayout) bindings[2],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[7],
                (View) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mRootLayout.setTag(null);

        setRootTag(view);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock so hasPendingBindings() on another thread sees it.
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
