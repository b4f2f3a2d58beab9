package com.selmeria.library.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selmeria.library.R;

/**
 * Shows a confirm dialog built from dialog_common_tip, with a cancel and a confirm button.
 */
public class TipDialogUtil {


    /**
     * 提示脆
     *
     * @param context   上下文
     * @param msg       提示内容
     * @param btn1      取消按钮文字
     * @param btn2      确定按钮文字
     * @param onClickOk 确定按钮监听事件
     */
    public static void showTipDialog(final Context context, String msg, String btn1, String btn2, final View.OnClickListener onClickOk) {
        // fixedBtn is false here, so only one of the two buttons is shown.
        showTipDialog(context, msg, btn1, btn2, onClickOk, false);
    }

    /**
     * 提示脆
     *
     * @param context   上下文
     * @param msg       提示内容
     * @param btn1      取消按钮文字
     * @param btn2      确定按钮文字
     * @param onClickOk 确定按钮监听事件
     * @param fixedBtn  true 固定这个：取消确定都显示 反之只显示一个按钮
     */
    public static void showTipDialog(final Context context, String msg, String btn1, String btn2, final View.OnClickListener onClickOk, boolean fixedBtn) {
        // With no context, no dialog is shown and nothing is reported.
        if (context == null) {
            return;
        }
        //inflate dialog_common_tip.xml
        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_tip, null);
        //init AlertDialog
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        //show dialog
        alertDialog.show();
        //get dialog main window
        Window window = alertDialog.getWindow();
        //set dialog_common_tip.xml to dialog
        window.setContentView(contentView);
        // The window content is set after show(), because show() first builds the default
        // AlertDialog layout. The transparent background leaves only the layout's own shape
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 60% of the screen width, e.g. 1080 px gives 648 px.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.6);
        window.setAttributes(lp);

        final TextView tvMsg = (TextView) contentView.findViewById(R.id.tv_msg);
        final TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        final TextView tvSure = (TextView) contentView.findViewById(R.id.tv_sure);

        // An empty message keeps the text defined in the layout.
        if (!TextUtils.isEmpty(msg)) {
            tvMsg.setText(msg);
        }
        // If btn1 is empty, only the confirm button is shown; otherwise only cancel, which just
        // dismisses and never calls onClickOk.
        if (!fixedBtn) {
            if (TextUtils.isEmpty(btn1)) {
                tvCancel.setVisibility(View.GONE);
                tvSure.setVisibility(View.VISIBLE);
            } else {
                tvSure.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
            }
        }

        //cancle btn text
        if (!TextUtils.isEmpty(btn1)) {
            tvCancel.setText(btn1);
        }
        //sure btn text
        if (!TextUtils.isEmpty(btn2)) {
            tvSure.setText(btn2);
        }

        //cancle click
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        //sure click
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss. onClickOk must be non-null whenever the
                // confirm button can be shown.
                onClickOk.onClick(tvSure);
                alertDialog.dismiss();
            }
        });
    }
}
