package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obdanor.customerservice.R;

/**
 * Binds the notice content layout under a NestedScrollView root. b() sets no view values.
 */
public class NoticeContentBindingImpl extends NoticeContentBinding {

    // Included layouts
    private static final ViewDataBinding.b sIncludes = null;

    // Views
    private final NestedScrollView mRootView;
    /**
     * -1 is nonzero, so d() is true before the first c().
     */
    private long mDirtyFlags = -1L;

    // Static Views
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // BindingSetup
    private static void setupViewsIds() {
        // Slot 0 is the root, so title, time and content take slots 1 to 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    static {
        setupViewsIds();
    }

    public NoticeContentBindingImpl(e bindingComponent, View view) {
        // 4 is the root plus three tagged views.
        this(bindingComponent, view,
                ViewDataBinding.a(
                        bindingComponent,
                        view,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    private NoticeContentBindingImpl(e bindingComponent, View view,
                                       Object[] bindings) {
        // Passed in reverse slot order: content is slot 3, time slot 2, title slot 1.
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        this.mRootView = (NestedScrollView) bindings[0];
        this.mRootView.setTag(null);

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
