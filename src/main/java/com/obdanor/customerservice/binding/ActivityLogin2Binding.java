/*
 * Fills LoginBinding's nine view fields from activity_login2: the mobile and SMS code inputs, the
 * send-code and login controls, the agreement checkbox with its texts, and the image at
 * iv_wx_login. mapBindings walks the layout into ten slots with the root at 0, and the private
 * constructor casts slots 1 to 9 into the base constructor in order. A single dirty bit records
 * whether a bind pass is owed.
 */
package com.obdanor.customerservice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.R;

/**
 * Binds activity_login2 to LoginBinding.
 */
public class ActivityLogin2Binding extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 1);
        sViewsWithIds.put(R.id.et_sms_code, 2);
        // btn_sendAuthCode is cast to TextView in slot 3, so code using the field gets TextView
        // methods even though the id is named like a button.
        sViewsWithIds.put(R.id.btn_sendAuthCode, 3);
        sViewsWithIds.put(R.id.tv_login_in, 4);
        sViewsWithIds.put(R.id.cb_agreement, 5);
        sViewsWithIds.put(R.id.tv_agreement, 6);
        sViewsWithIds.put(R.id.tv_check_all, 7);
        sViewsWithIds.put(R.id.tv_check_text, 8);
        sViewsWithIds.put(R.id.iv_wx_login, 9);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLogin2Binding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLogin2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several neighbouring slots share a type (slots 3 and 4, and 6 to 8, are all TextView),
        // so a swapped index would compile and silently bind the wrong view.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CheckBox) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for the first bind pass, which only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Nothing is bound by expression here, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
