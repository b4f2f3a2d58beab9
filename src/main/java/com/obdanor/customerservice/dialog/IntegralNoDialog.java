package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.DialogIntegralNoBinding;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.base.CenterBindingDialogFragment;

/**
 * 积分不足
 */
public class IntegralNoDialog extends CenterBindingDialogFragment<DialogIntegralNoBinding> {

    private ConfirmListener listener;
    /**
     * The constructor replaces this value. A null argument would display as "null".
     */
    private String requiredIntegral = "0";

    /**
     * The framework re-creates a shown dialog with this constructor. The points and the listener
     * stay with the screen that opened it, so such a dialog closes (see initView).
     */
    public IntegralNoDialog() {
    }

    public IntegralNoDialog(String required) {
        this.requiredIntegral = required;
    }

    @Override
    public void initView(View view) {
        if (listener == null) {
            dismiss();
            return;
        }

        binding.sureView.setOnClickListener(this);
        // Available points are read once, when the view is built, and are not refreshed.
        binding.availableIntegralView.setText("可用积分：" + AppUtils.getUserInfo().getCompIntegral());
        binding.requiredIntegralView.setText("所需积分：" + requiredIntegral);
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_sure) {
            // Confirming does not close the dialog, and the listener must be set.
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
        return R.layout.dialog_integral_no;
    }
}
