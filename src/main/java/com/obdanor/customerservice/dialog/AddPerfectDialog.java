/*
 * Dialog that edits a customer row's post, user name and phone, starting from the row's current
 * values. The chosen mode can lock the phone field. Sure writes the three texts back into the same
 * row object and passes it to the listener, which setListener must supply before sure is tapped.
 * Cancel closes the dialog, but sure leaves closing to the listener.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.CustomerInfoBaseBinding;
import com.obdanor.customerservice.bean.CustomerBean;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.base.CenterBindingDialogFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 添加并完善信息
 */
public class AddPerfectDialog extends CenterBindingDialogFragment<CustomerInfoBaseBinding> {

    private CustomerEditListener listener;
    private CustomerBean.CustomerListBean customer;
    /**
     * Title and mode default to empty strings, so with the two-argument constructor mode.equals
     * still runs without a null check.
     */
    private String title = "";
    private String mode = "";

    /**
     * The framework re-creates a shown dialog with this constructor. The customer row and the
     * listener stay with the screen that opened it, so such a dialog closes (see initView).
     */
    public AddPerfectDialog() {
    }

    public AddPerfectDialog(String title, CustomerBean.CustomerListBean customer) {
        this.title = title;
        this.customer = customer;
    }

    public AddPerfectDialog(String title, String mode, CustomerBean.CustomerListBean customer) {
        this.title = title;
        this.mode = mode;
        this.customer = customer;
    }

    @Override
    public void initView(View view) {
        if (customer == null) {
            dismiss();
            return;
        }
        // Only this mode value disables the phone field, so an edited row keeps the phone it came
        // with.
        if (mode.equals("修改")) {
            binding.custPhoneEdit.setEnabled(false);
        }
        binding.cancelView.setOnClickListener(this);
        binding.sureView.setOnClickListener(this);

        // The fields start from the customer's current values.
        binding.cusPostEdit.setText(customer.getCusPost());
        binding.custUserEdit.setText(customer.getCustUser());
        binding.custPhoneEdit.setText(customer.getCustPhone());
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_cancel) {
            AppUtils.logPathEvent(tag, "15207");
            MobclickAgent.onEvent(activity, "enterprise_account_add_cancel");
            dismiss();
        }
        if (id == R.id.tv_sure) {
            AppUtils.logPathEvent(tag, "15208");
            MobclickAgent.onEvent(activity, "enterprise_account_add_ensure");
            // The texts go into the caller's own row object, so the caller's row already holds the
            // edit when onSave runs.
            customer.setCusPost(binding.cusPostEdit.getText().toString());
            customer.setCustUser(binding.custUserEdit.getText().toString());
            customer.setCustPhone(binding.custPhoneEdit.getText().toString());
            listener.onSave(customer);
        }
    }

    public void setListener(CustomerEditListener listener) {
        this.listener = listener;
    }

    public interface CustomerEditListener {
        void onSave(CustomerBean.CustomerListBean customer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_perfect;
    }
}
