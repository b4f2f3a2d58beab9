/*
 * Binds the feedback layout. mapBindings fills a 5-slot array from the static id-to-slot table,
 * and the private constructor casts each slot for FeedbackBinding, with slot 0 the root
 * LinearLayout. Construction ends dirty with a rebind requested, and executeBindings only resets
 * the flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obdanor.customerservice.R;

/**
 * Binds the feedback layout, whose root is a LinearLayout. executeBindings() sets no view values.
 */
public class FeedbackBindingImpl extends FeedbackBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private final LinearLayout mRootLayout;
    /**
     * -1 is nonzero, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Slots must match the casts below; ed_feed is slot 3 and is passed first as edFeed, while
        // ll_pp is slot 1 and is passed as llPp.
        sViewsWithIds.put(R.id.ll_pp, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.ed_feed, 3);
        sViewsWithIds.put(R.id.tv_application, 4);
    }

    static {
        // Runs once at class load, before any constructor reads the table.
        setupViewsIds();
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the root slot 0 plus the highest mapped slot, 4.
        this(bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (EditText) bindings[3],
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );

        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mRootLayout.setTag(null);

        setRootTag(view);
        // Leaves hasPendingBindings true until executeBindings runs.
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
            // Any nonzero value counts as pending, not only 1.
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
