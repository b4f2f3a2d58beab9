/*
 * Center dialog with a title, a message and two buttons; each button calls its own listener and
 * then dismisses. The confirm listener must be set before tv_sure is tapped, while the cancel
 * listener is optional.
 */
package com.obdanor.customerservice.dialog;

import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.FourTextBaseBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;
import com.selmeria.library.util.StringUtil;

public class CenterTipDialog extends CenterBindingDialogFragment<FourTextBaseBinding> {

    /**
     * Set through setCancelListener and setConfirmListener after construction; neither constructor
     * takes them.
     */
    private ClickListener cancelListener, confirmListener;
    private String title, content;

    public CenterTipDialog() {
    }

    public CenterTipDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView(View view) {
        binding.firstView.setOnClickListener(this);
        binding.fourthView.setOnClickListener(this);
        // A blank or missing title or content keeps whatever text the layout holds, which is what
        // a dialog from the no-argument constructor shows.
        if (!StringUtil.isBlank(title)) {
            binding.secondView.setText(title);
        }
        if (!StringUtil.isBlank(content)) {
            binding.thirdView.setText(content);
        }
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onItemClick();
            }
            // Cancel dismisses whether or not a listener was set.
            dismiss();
        }
        if (id == R.id.tv_sure) {
            confirmListener.onItemClick();
            dismiss();
        }
    }

    public void setCancelListener(ClickListener listener) {
        this.cancelListener = listener;
    }

    public void setConfirmListener(ClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center_tip;
    }

    public interface ClickListener {
        void onItemClick();
    }
}
