package com.obdanor.customerservice.dialog;

import android.os.Bundle;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.LineDialogBaseBinding;
import com.selmeria.library.base.CenterBindingDialogFragment;

/**
 * 温馨提示
 */
public class TipDialog extends CenterBindingDialogFragment<LineDialogBaseBinding> {

    /**
     * Read from the arguments in initView, where a missing value reads as empty, which keeps
     * title.equals from throwing.
     */
    private String title, content;
    private ActionListener listener;

    /**
     * The framework re-creates a shown dialog with this constructor; title and content come back
     * from the arguments, the listener does not.
     */
    public TipDialog() {
    }

    public TipDialog(String title, String content) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("content", content);
        setArguments(arguments);
    }

    @Override
    public void initView(View view) {
        title = getArguments().getString("title", "");
        content = getArguments().getString("content", "");
        binding.messageView.setText(title);
        binding.tipView.setText(content);
        binding.cancelView.setOnClickListener(this);
        binding.sureView.setOnClickListener(this);
        // The cancel view is made visible only when the title is exactly "账号删除". Otherwise the
        // layout's visibility stands.
        if(title.equals("账号删除")){
            binding.cancelView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_cancel) {
            dismiss();
        }
        if (id == R.id.tv_sure) {
            // The listener runs before dismiss(). A re-created dialog has none, and only closes.
            if (listener != null) {
                listener.onItemClick();
            }
            dismiss();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center_just_tip;
    }
}
