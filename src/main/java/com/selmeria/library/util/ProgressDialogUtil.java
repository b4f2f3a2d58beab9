/*
 * Shows one loading dialog at a time and keeps it in a static field so dismissProgress can close
 * it from anywhere. showProgress first closes any dialog still showing. It then builds a new
 * AlertDialog around the dialog_progress layout and sizes the window to 40% of the screen width.
 * dismissProgress closes the dialog and clears the field.
 */
package com.selmeria.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selmeria.library.R;

/**
 * 加载框
 */
public class ProgressDialogUtil {
    /**
     * Holds the dialog, and through it the context, until dismissProgress clears it or
     * showProgress replaces it.
     */
    private static AlertDialog progressDialog;

    /**
     * 加载框
     *
     * @param context    上下文
     * @param cancelable false加载不可取消，true可取消
     */
    public static void showProgress(Context context, boolean cancelable, String msg) {
        // The context must be an Activity. An activity that is already finishing gets no dialog.
        if (((Activity) context).isFinishing()) {
            return;
        }
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = new AlertDialog.Builder(context).create();

        View progressView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null, false);
        TextView tvLoad = (TextView) progressView.findViewById(R.id.tv_load);
        // An empty or null message keeps the text that the layout provides.
        if (!TextUtils.isEmpty(msg)) {
            tvLoad.setText(msg);
        }

        // The dialog is shown before its window content is replaced, so the custom view takes the
        // place of the default alert layout.
        progressDialog.show();
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);

        //get dialog main window
        Window window = progressDialog.getWindow();
        //set dialog_progress.xml to dialog
        window.setContentView(progressView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a screen 1080 px wide gives a dialog 432 px wide.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.4);
        window.setAttributes(lp);
    }

    /**
     * 加载框
     *
     * @param context 上下文
     */
    public static void showProgress(Context context) {
        // This overload gives a dialog that cannot be cancelled and shows the layout's default
        // text.
        showProgress(context, false, "");
    }

    /**
     * 取消加载框
     */
    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The field is cleared even when the dialog was not showing, so the next showProgress
            // starts fresh.
            if (progressDialog != null) {
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
