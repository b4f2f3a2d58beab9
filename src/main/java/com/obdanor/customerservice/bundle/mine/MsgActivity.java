/*
 * Shows a fixed text page chosen by the title passed in the launch intent. start packs the title
 * into the extras, and initPresenter reads it back. A switch on the exact title then sets the
 * analytics tag, logs the page and fills the content view from a string resource. A title that
 * matches no case leaves tag and content unchanged.
 */
package com.obdanor.customerservice.bundle.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarNoLogActivity;
import com.obdanor.customerservice.binding.ContentTextBaseBinding;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;

public class MsgActivity extends BaseTooBarNoLogActivity<ContentTextBaseBinding, BasePresenterImpl> {

    /**
     * Holds the title from the extras; initBinding shows it through setTitleText, and the switch
     * in initPresenter matches on it.
     */
    private String title;

    public static void start(Activity context, String title) {
        Intent intent = new Intent(context, MsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText(title);
    }

    @Override
    public void initPresenter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without the key yields an empty string, which matches no case below.
            title = bundle.getString("title", "");
        }
        switch (title) {
            case "礼品兑换须知":
                tag = "133";
                AppUtils.logPageParams(tag, "", "");
                binding.tvContent.setText(getString(R.string.contact_jf));
                break;
            case "保险常见问题问答":
                tag = "132";
                AppUtils.logPageParams(tag, "", "");
                binding.tvContent.setText(getString(R.string.contact_bx));
                break;
            case "积分规则":
                tag = "134";
                AppUtils.logPageParams(tag, "", "");
                binding.tvContent.setText(getString(R.string.contact_jf));
                break;
            default:
                break;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }
}
