package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obdanor.customerservice.R;

/**
 * Binds the gift layout. b() sets no view values, so the flag only records a pending pass.
 */
public class GiftBindingImpl extends GiftBinding {

    // Included layouts
    private static final ViewDataBinding.b sIncludes = null;

    // Views
    private final ConstraintLayout mRootLayout;
    /**
     * -1 is nonzero, so d() is true before the first c().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Slot 0 is the root, so the button takes slot 1.
        sViewsWithIds.put(R.id.btn_get_gift, 1);
    }

    static {
        setupViewsIds();
    }

    public GiftBindingImpl(e bindingComponent, View view) {
        // 2 is the root plus the one tagged button.
        this(bindingComponent, view,
                ViewDataBinding.a(
                        bindingComponent,
                        view,
                        2,
                        sIncludes,
                        GiftBindingImpl.sViewsWithIds));
    }

    private GiftBindingImpl(e bindingComponent, View view,
                            Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (Button) bindings[1]
        );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        a(view);
        c();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
