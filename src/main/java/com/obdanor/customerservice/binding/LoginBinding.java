/*
 * Declares the view references of a phone-and-code login form: two EditText inputs, a send-code
 * label, a login label, an agreement CheckBox with its texts and a login ImageView. A concrete
 * binding fills them through the constructor, which only stores what it is handed, null included,
 * and binds no data or listeners itself.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The login form: phone, SMS code, agreement and WeChat login.
 */
public abstract class LoginBinding extends ViewDataBinding {

    public final EditText etMobile;
    public final EditText etSmsCode;
    public final TextView btnSendAuthCode;
    public final TextView tvLoginIn;
    public final CheckBox cbAgreement;
    public final TextView tvAgreement;
    public final TextView tvCheckAll;
    public final TextView tvCheckText;
    public final ImageView ivWxLogin;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which sizes its table
     * of observed-field listeners from the count.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etMobile
            , EditText etSmsCode
            , TextView btnSendAuthCode
            , TextView tvLoginIn
            , CheckBox cbAgreement
            , TextView tvAgreement
            , TextView tvCheckAll
            , TextView tvCheckText
            , ImageView ivWxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etSmsCode = etSmsCode;
        this.btnSendAuthCode = btnSendAuthCode;
        this.tvLoginIn = tvLoginIn;
        this.cbAgreement = cbAgreement;
        this.tvAgreement = tvAgreement;
        this.tvCheckAll = tvCheckAll;
        this.tvCheckText = tvCheckText;
        this.ivWxLogin = ivWxLogin;
    }
}
