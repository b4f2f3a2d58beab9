/*
 * Fills CitySearchBaseBinding from a layout whose root is a ConstraintLayout, looking up eight
 * views by id in one pass of mapBindings. The constructor passes the array slots to the base in
 * the base's parameter order, not in slot order. It then clears the root tag and registers itself
 * on the root. With no bound expressions, the dirty flag only records whether a rebind was asked
 * for, and executeBindings just clears it.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

public class CitySearchBinding extends CitySearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 8; slot 0 is the root, which carries no id here.
        sViewsWithIds.put(R.id.ed_search, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tv_exit, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cl_hot_city, 5);
        sViewsWithIds.put(R.id.tv_city_title, 6);
        sViewsWithIds.put(R.id.ry_popular_city, 7);
        sViewsWithIds.put(R.id.ry_search_city, 8);
    }
    private final ConstraintLayout rootLayout;

    public CitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids. Adding an id needs a new index below this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }
    private CitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: for example clHotCity comes from slot 5 (cl_hot_city)
        // and tvExit from slot 3 (tv_exit). A wrong index would fail the cast or wire the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first scheduled pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This starting value is replaced by invalidateAll in the constructor, since field
     * initializers run right after super returns and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
