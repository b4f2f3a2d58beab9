/*
 * Points payment confirmation that shows the total cost and a description, then reports sure to
 * the listener without closing; the back row only dismisses. Price, quantity and listener live in
 * fields, not arguments, so a re-created dialog closes in initView.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.DialogPayBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;

/**
 * 支付积分确认
 */
public class PayDialog extends CenterBindingDialogFragment<DialogPayBinding> {

    private PayListener listener;
    private int pointsPerUnit;
    private int quantity;
    private String description;

    /**
     * The framework re-creates a shown dialog with this constructor. The price and the listener
     * stay with the screen that opened it, so such a dialog closes (see initView).
     */
    public PayDialog() {
    }

    public PayDialog(int pointsPerUnit, int quantity, String description) {
        this.pointsPerUnit = pointsPerUnit;
        this.quantity = quantity;
        this.description = description;
    }

    @Override
    public void initView(View view) {
        if (listener == null) {
            dismiss();
            return;
        }
        binding.backView.setOnClickListener(this);
        binding.sureView.setOnClickListener(this);
        // The total is quantity times unit price in int arithmetic, e.g. 3 items at 50 points show
        // as 150 followed by the unit text. A product above Integer.MAX_VALUE wraps around.
        binding.payView.setText(quantity * pointsPerUnit + "积分");
        binding.descriptionView.setText(description);
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_back) {
            dismiss();
        }
        if (id == R.id.tv_sure) {
            listener.onPay();
        }
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    public interface PayListener {
        void onPay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }
}
