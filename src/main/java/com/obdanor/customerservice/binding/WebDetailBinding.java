/*
 * Binds a layout with a RelativeLayout root and six ids at indices 1 through 6, handing a WebView,
 * two LinearLayouts, a RelativeLayout and two TextViews to WebDetailBaseBinding. After mapping,
 * the root's tag is cleared, the binding is set as the root's tag and invalidateAll marks it dirty
 * and requests a rebind. executeBindings has nothing to evaluate, so it only clears the flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class WebDetailBinding extends WebDetailBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.re_top, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        // The view with id img_detail is the one cast to WebView and stored as webView.
        sViewsWithIds.put(R.id.img_detail, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }

    public WebDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WebDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from index order: img_detail (3) comes first, then ll_back 2,
        // ll_bottom 4, re_top 1, tv_back 5 and tv_next 6.
        super(bindingComponent, root, 0, (WebView) bindings[3], (LinearLayout) bindings[2],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout =  (RelativeLayout) bindings[0];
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
