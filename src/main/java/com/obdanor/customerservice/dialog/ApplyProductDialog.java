/*
 * Message dialog whose only wired control is the close icon, and that icon does not dismiss by
 * itself. It hands the tap to a TipDialog.ActionListener, which must be set and decides what
 * follows.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.MsgDialogBaseBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;

public class ApplyProductDialog extends CenterBindingDialogFragment<MsgDialogBaseBinding> {

    private TipDialog.ActionListener listener;

    @Override
    public void initView(View view) {
        binding.closeIcon.setOnClickListener(this);
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.iv_close) {
            listener.onItemClick();
        }
    }

    public void setListener(TipDialog.ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply_product;
    }
}
