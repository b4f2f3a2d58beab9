/*
 * Renders one progress entry of a schedule detail list as a single text row, and makes the row
 * dial the entry's phone number when the content contains it. convert sets the date-prefixed text,
 * then waits for layout so wrapText can measure the real width and re-break the lines before
 * formatting. A tap goes through requestCallPermission, then to makeCall on grant, or to
 * showPermissionDialog when the permission is denied for good; that dialog's settings button opens
 * the app settings.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.schedule;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.ScheduleDetailBean;
import com.selmeria.library.util.DateUtil;
import com.selmeria.library.util.StringUtil;
import com.zenvetia.base.util.TextFormatter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class ScheduleDetailAdapter2 extends BaseQuickAdapter<ScheduleDetailBean.ProgressListBean.ProgressContentBean, BaseViewHolder> {
    public ScheduleDetailAdapter2(List<ScheduleDetailBean.ProgressListBean.ProgressContentBean> data) {
        super(R.layout.item_schedule_detail2, data);
    }

    /**
     * Runs for every bound row, recycled ones included, so the text, visibility and click listener
     * are all set on each call.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScheduleDetailBean.ProgressListBean.ProgressContentBean item) {
        String progressText = DateUtil.formatTimestamp(item.getProgressTime(), "yyyy-MM-dd") + item.getContent();
        helper.setText(R.id.progressContent, progressText);
        TextView textView = helper.getView(R.id.progressContent);
        // The view has no width before layout, so wrapping waits for this callback. The listener
        // removes itself first, so it runs once per bind and does not pile up on a recycled view.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String wrappedText = wrapText(textView);
                if (!TextUtils.isEmpty(wrappedText)) {
                    textView.setText(TextFormatter.format(wrappedText));

                }
            }
        });
        // progressText joins the date and the content, so the row is hidden only when both are
        // blank.
        if (StringUtil.isBlank(progressText)) {
            helper.setGone(R.id.progressContent, true);
        } else {
            helper.setGone(R.id.progressContent, false);
        }
        String phone=item.getPhone();
        // Clears any listener left by an earlier item on this recycled view.
        textView.setOnClickListener(null);
        if (!StringUtil.isBlank(phone)){
            // Tapping the row dials only when the content actually contains the phone number;
            // otherwise the row is left without a click listener.
            if (item.getContent().contains(phone)){
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCallPermission(phone);
                    }
                });
            }
        }


    }

    /**
     * 重新拼接字符串
     *
     * @param view
     */
    private String wrapText(TextView view) {
        // Lines that fit the inner width are kept whole. Longer ones are filled character by
        // character: a newline is added when the running width passes the limit, and i steps back
        // so that character opens the next line. Example: a limit of 100 px at 30 px per character
        // gives 30, 60, 90, then 120, so the fourth character moves down and counting restarts at
        // 30.
        String text = view.getText().toString();
        Paint paint = view.getPaint();
        float maxWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        String[] lines = text.replaceAll("\r", "").split("\n");
        StringBuilder stringBuilder = new StringBuilder();
        for (String line : lines) {
            if (paint.measureText(line) <= maxWidth) {
                stringBuilder.append(line);
            } else {
                char[] charArray = line.toCharArray();
                float textLength = 0;
                for (int i = 0; i != charArray.length; ++i) {
                    char c = charArray[i];
                    textLength += paint.measureText(String.valueOf(c));
                    if (textLength <= maxWidth) {
                        stringBuilder.append(c);
                    } else {
                        stringBuilder.append("\n");
                        --i;
                        textLength = 0;
                    }
                }

            }
            // Every source line gets a newline, and the last one is dropped below unless the
            // original text ended with one.
            stringBuilder.append("\n");
        }
        // 移除结尾多余的\n
        if (!text.endsWith("\n")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * 请求打电话的权限
     *
     * @param phone
     */
    private void requestCallPermission(String phone) {
        AndPermission.with(getContext()).runtime().permission(Permission.CALL_PHONE)

                .onGranted(t -> onCallPermissionGranted(phone, t))

                .onDenied(t -> onCallPermissionDenied(t))

                .start();

    }

    /**
     * 拨打电话
     *
     * @param phone
     * @param t
     */
    private void onCallPermissionGranted(String phone, List t) {
        makeCall(phone);
    }

    /**
     * 查看权限回调
     *
     * @param t
     */
    private void onCallPermissionDenied(List t) {
        // A plain denial does nothing, so the next tap asks again; only a permanent denial shows
        // the dialog.
        if (AndPermission.hasAlwaysDeniedPermission(getContext(), t)) {
            showPermissionDialog(getContext(), t);
        }
    }

    /**
     * 检查权限后拨打电话
     *
     * @param phone
     */
    protected void makeCall(String phone) {
        // Checks the grant again because this protected method can be reached outside the request
        // flow; without the grant, or with a blank number, no call is made.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (StringUtil.isBlank(phone)) {
            return;
        }
        PhoneUtils.call(phone);
    }

    /**
     * 拒绝权限后，自定义弹框
     *
     * @param context
     * @param t
     */
    private void showPermissionDialog(Context context, List<String> t) {

        // Joins the readable names of the denied permissions with commas, then drops the trailing
        // comma.
        List<String> deniedPermissionNames = Permission.transformText(context, t);

        StringBuilder permissionNames = new StringBuilder();
        for (String permission : deniedPermissionNames) {
            permissionNames.append(permission);
            permissionNames.append(",");
        }
        permissionNames.deleteCharAt(permissionNames.length() - 1);
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("需要以下权限才能继续使用")
                .setMessage(permissionNames.toString())
                .setPositiveButton("去设置", (dialog, which) -> onSettingsClick(dialog, which))
                .setNegativeButton("退出", (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    private void onSettingsClick(DialogInterface dialog, int which) {
        openAppSettings();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openAppSettings() {
        // Opens the app's permission settings with request code 121.
        AndPermission.with(getContext()).runtime().setting().start(121);
    }
}
