/*
 * Success dialog that recolours part of its layout message and reports the sure tap to a listener.
 * The listener must be set beforehand and is left to close the dialog, since the tap does not
 * dismiss it.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.DialogIntegralSuccessBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;
import com.selmeria.library.util.StringUtil;

/**
 * 兑换成功
 */
public class IntegralSuccessDialog extends CenterBindingDialogFragment<DialogIntegralSuccessBinding> {

    private ConfirmListener listener;

    @Override
    public void initView(View view) {

        binding.sureView.setOnClickListener(this);

        // The highlight works on the layout's own message text with positions 6 and 12, so editing
        // that string resource means checking that those positions still fit it.
        binding.messageView.setText(StringUtil.highlightText(binding.messageView.getText().toString(), ContextCompat.getColor(getContext(), R.color.orange_A5A5A5), ContextCompat.getColor(getContext(), R.color.color_FF8923), ContextCompat.getColor(getContext(), R.color.orange_A5A5A5), 6, 12));
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_sure) {
            listener.onConfirm();
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_integral_success;
    }
}
