package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class TypeMoreBinding extends TypeMoreBaseBinding  {

    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_type is slot 1 and tv_more slot 2; the count of 3 adds the root at slot 0.
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
    }

    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TypeMoreBinding(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TypeMoreBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes more before type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        c();
    }

    @Override
    protected void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void c() {
        synchronized(this) {
                // Bit 0 replaces every other flag; f() is then called outside the lock.
                mDirtyFlags = 0x1L;
        }

        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

}
