/*
 * Center confirmation dialog that fires its listener only after the user ticks the agreement check
 * box. Sure without the tick shows a long toast and leaves the dialog open. The close icon
 * dismisses without calling back.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.MyApplication;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.CheckDialogBaseBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;
import com.selmeria.library.util.ToastUtil;

/**
 * 勾选同意条款后确认
 */
public class ApplyDialog extends CenterBindingDialogFragment<CheckDialogBaseBinding> {

    private ApplyListener listener;

    @Override
    public void initView(View view) {
        binding.closeIcon.setOnClickListener(this);
        binding.sureView.setOnClickListener(this);
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.iv_close) {
            dismiss();
        }
        if (id == R.id.tv_sure) {
            if (binding.checkBox.isChecked()) {
                // onConfirm runs before dismiss, so the listener from setListener must be present
                // and sees the dialog still attached.
                listener.onConfirm();
                dismiss();
            } else {
                ToastUtil.showLongPlain(MyApplication.getAppContext(), "请勾选同意条款");
            }
        }
    }

    public void setListener(ApplyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply;
    }

    public interface ApplyListener {
        void onConfirm();
    }
}
