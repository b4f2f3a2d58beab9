/*
 * Binds activity_new_scheme. mapBindings fills a twelve-slot array with the root and eleven
 * id-bearing views. The private constructor copies slots 1 to 11 into public fields, giving
 * callers the type list, the name and remark inputs, the date text and the add, delete and update
 * buttons. Slot 0, the root, stays private. No variables are bound, so rebinding only sets and
 * clears a dirty flag.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

/**
 * Binds activity_new_scheme (新增行程 / 我的行程): type grid, name, date, remark, and the add or
 * delete/update buttons.
 */
public class ActivityNewSchemeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot its field is read from in the constructor. Renumbering
        // here without changing the casts below would hand the wrong view to a field or throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_label, 1);
        sViewsWithIds.put(R.id.rv_type, 2);
        sViewsWithIds.put(R.id.tv_name_label, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_date_label, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
        sViewsWithIds.put(R.id.btn_add, 8);
        sViewsWithIds.put(R.id.layout_edit, 9);
        sViewsWithIds.put(R.id.btn_delete, 10);
        sViewsWithIds.put(R.id.btn_update, 11);
    }

    public final TextView tvTypeLabel;
    public final RecyclerView rvType;
    public final TextView tvNameLabel;
    public final EditText etName;
    public final TextView tvDateLabel;
    public final TextView tvDate;
    public final EditText etRemark;
    public final Button btnAdd;
    public final LinearLayout layoutEdit;
    public final Button btnDelete;
    public final Button btnUpdate;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityNewSchemeBinding(DataBindingComponent bindingComponent, View root) {
        // Includes are passed as null directly because the layout has none. The size 12 is the
        // largest index, 11, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityNewSchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTypeLabel = (TextView) bindings[1];
        this.rvType = (RecyclerView) bindings[2];
        this.tvNameLabel = (TextView) bindings[3];
        this.etName = (EditText) bindings[4];
        this.tvDateLabel = (TextView) bindings[5];
        this.tvDate = (TextView) bindings[6];
        this.etRemark = (EditText) bindings[7];
        this.btnAdd = (Button) bindings[8];
        this.layoutEdit = (LinearLayout) bindings[9];
        this.btnDelete = (Button) bindings[10];
        this.btnUpdate = (Button) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes and reads of the flag consistent when invalidateAll and the rebind
        // pass run on different threads.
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
