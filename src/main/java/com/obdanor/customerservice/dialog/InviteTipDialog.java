/*
 * Center tip dialog that cannot be left with the back key and reports a choice as a number: 1 for
 * cancel, 2 for sure or the close icon. It never dismisses itself on a tap; the listener decides.
 * Without a listener, as after re-creation, initView closes it straight away.
 */
package com.obdanor.customerservice.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.CancelSureDialogBaseBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;
import com.selmeria.library.util.StringUtil;

public class InviteTipDialog extends CenterBindingDialogFragment<CancelSureDialogBaseBinding> {

    private OptionListener listener;
    private String message;

    /**
     * The framework re-creates a shown dialog with this constructor. The message and the listener
     * stay with the screen that opened it, so such a dialog closes (see initView).
     */
    public InviteTipDialog() {
    }

    public InviteTipDialog(String msg) {
        this.message = msg;
    }

    @Override
    public void initView(View view) {
        if (listener == null) {
            dismiss();
            return;
        }
        // A blank message keeps the layout's default tip text.
        if (!StringUtil.isBlank(message)) {
            binding.tipView.setText(message);
        }
        binding.cancelView.setOnClickListener(this);
        binding.sureView.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays up; every other key
                // returns false and gets its normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_cancel) {
            listener.onItemClick(1);
        }
        // The close icon reports the same option as sure, so the listener cannot tell them apart.
        if (id == R.id.tv_sure || id == R.id.iv_close) {
            listener.onItemClick(2);
        }
    }


    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center_invite_tip;
    }

    public interface OptionListener {
        //1  取消  2.确定
        void onItemClick(int option);
    }
}
