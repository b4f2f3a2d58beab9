/*
 * An activity that passes its launch intent to the WeChat SDK with itself as the handler, then
 * finishes right away. Each new intent delivered to the running instance is handled the same way.
 * Requests from WeChat are ignored. A response reaches the login page only if it is a successful
 * authorization, and only if that page is registered on the default EventBus when the response is
 * posted.
 */
package com.obdanor.customerservice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obdanor.customerservice.eventbus.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信授权登录返回后，把授权 code 以 EventBus "微信返回" 交给登录页，然后关闭。
 */
public class WXEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, false, turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.handleIntent(getIntent(), this);
        // Finishing immediately keeps this screen from ever showing. The handler callbacks run
        // during handleIntent, before this line.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes getIntent return it from now on.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 只有授权成功才带回 code；取消或拒绝时登录页不处理
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The post is not sticky, so a subscriber that registers after this moment never sees
            // the code.
            EventBus.getDefault().post(new MessageEvent("微信返回", ((SendAuth.Resp) baseResp).code));
        }
    }
}
