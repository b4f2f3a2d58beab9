/*
 * Choice dialog with male, female and cancel rows; each tap dismisses the dialog, and male or
 * female then call the matching SexSelectListener method. The listener is only a field, so
 * setListener must run before a male or female tap.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.TextTripleBinding;
import com.selmeria.library.base.BindingDialogFragment;

/**
 * 选择性别
 */
public class SexSetDialog extends BindingDialogFragment<TextTripleBinding> {

    private SexSelectListener listener;

    @Override
    public void initView(View view) {
        // Each row gets its own SexClickListener instance. They hold no state, so a single shared
        // instance would behave the same; the switch on view id picks the action.
        binding.manText.setOnClickListener(new SexClickListener());
        binding.womanText.setOnClickListener(new SexClickListener());
        binding.cancelText.setOnClickListener(new SexClickListener());
    }

    private class SexClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_man:
                    // dismiss() runs before the callback. Male and female need the listener set, but
                    // cancel does not.
                    dismiss();
                    listener.onMale();
                    break;
                case R.id.tv_woman:
                    dismiss();
                    listener.onFemale();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public void setListener(SexSelectListener selectListener) {
        this.listener = selectListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sex_set;
    }

    public interface SexSelectListener {
        void onMale();

        void onFemale();
    }

}
