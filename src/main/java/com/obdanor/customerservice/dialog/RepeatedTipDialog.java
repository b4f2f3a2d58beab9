/*
 * Center notice whose only wired control is the close icon, which dismisses it. Nothing is
 * reported back to the opener, so the dialog needs no listener and keeps no state across
 * re-creation.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.CloseSureBaseBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;

/**
 * 重复申请
 */
public class RepeatedTipDialog extends CenterBindingDialogFragment<CloseSureBaseBinding> {

    @Override
    public void initView(View view) {
        binding.closeIcon.setOnClickListener(this);
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center_repeated;
    }
}
