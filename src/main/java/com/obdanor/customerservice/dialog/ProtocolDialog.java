/*
 * Plain Android Dialog, built entirely in its constructor, that shows a title, an agreement text
 * with two tappable link ranges, and cancel and confirm buttons. Every action goes to an optional
 * ProtocolCallback. The callback can be set after construction because each handler reads the
 * field only when tapped. Both buttons call back and then dismiss, and the dialog cannot be closed
 * with back or by touching outside.
 */
package com.obdanor.customerservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.widget.ClickableLinkSpan;

/**
 * 提示弹窗
 */
public class ProtocolDialog extends Dialog {

    Context context;
    private TextView titleView, cancelButton, confirmButton;
    private View divider;

    private TextView contentView;
    private TextView appView;

    private ProtocolCallback callback;

    public void setCallback(ProtocolCallback callback) {
        this.callback = callback;
    }

    public ProtocolDialog(Context context, String tip, String content, String cancleText, String sureText) {
        super(context, R.style.processDialog);
        this.context = context;

        View view = getLayoutInflater().inflate(R.layout.dialog_protocol, null);
        titleView = view.findViewById(R.id.tv_title);
        cancelButton = view.findViewById(R.id.dialog_action_cancle);
        confirmButton = view.findViewById(R.id.dialog_action_confirm);
        divider = view.findViewById(R.id.henXian);
        contentView = view.findViewById(R.id.tv_context);
        appView = view.findViewById(R.id.tv_app);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        ClickableLinkSpan firstSpan = new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callback != null) {
                    callback.onFirstLinkClick();
                }
            }
        };
        // The links cover fixed character positions 105 to 111 and 112 to 118 of content. Content
        // must be at least 118 characters long or setSpan throws IndexOutOfBoundsException, and
        // changing that text means moving these positions.
        builder.setSpan(firstSpan, 105, 111, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableLinkSpan secondSpan = new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callback != null) {
                    callback.onSecondLinkClick();
                }
            }
        };
        builder.setSpan(secondSpan, 112, 118, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableLinkSpan ranges respond to taps.
        appView.setMovementMethod(LinkMovementMethod.getInstance());
        appView.setText(builder);

        // Each range gets its own ForegroundColorSpan: the first range a new instance, the second
        // colorSpan. A single span object can occupy only one range of the builder.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_4486F6));
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4486F6)), 105, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appView.setMovementMethod(LinkMovementMethod.getInstance());
        appView.setText(builder);

        builder.setSpan(colorSpan, 112, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appView.setMovementMethod(LinkMovementMethod.getInstance());
        // TextView copies the builder when text is set with a movement method in place, so spans
        // added after an earlier setText appear only once it is called again. This last call shows
        // both links with their colours.
        appView.setText(builder);


        titleView.setText(tip);
        cancelButton.setText(cancleText);
        confirmButton.setText(sureText);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });
        setContentView(view);
        // Together these stop back and outside taps from dismissing, leaving the two buttons as
        // the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface ProtocolCallback {
        void onCancel();

        void onConfirm();

        void onFirstLinkClick();

        void onSecondLinkClick();
    }

}
