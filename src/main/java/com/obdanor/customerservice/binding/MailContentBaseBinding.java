/*
 * Holds the views of a mailing address form: a ConstraintLayout container, three EditText inputs,
 * five TextViews, a submit Button and three plain divider Views. A concrete binding passes the
 * views in and the constructor keeps them as final fields; reading the inputs, checking them and
 * handling submit are left to whoever holds the binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The mailing address form.
 */
public abstract class MailContentBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clMailContent;
    public final EditText etDetailedAddress;
    public final EditText etName;
    public final EditText etPhone;
    public final TextView receivingAddress;
    public final TextView receivingName;
    public final TextView receivingRegion;
    public final TextView receivingTel;
    public final Button btnSubmit;
    public final TextView tvReceivingRegion;
    /**
     * The dividers are typed as plain View, so only visibility and layout can be changed on them
     * without a cast.
     */
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;

    /**
     * The count is handed to ViewDataBinding, which sizes its observed-field listener slots from
     * it.
     */
    protected MailContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clMailContent
            , EditText etDetailedAddress
            , EditText etName
            , EditText etPhone
            , TextView receivingAddress
            , TextView receivingName
            , TextView receivingRegion
            , TextView receivingTel
            , Button btnSubmit
            , TextView tvReceivingRegion
            , View vLine1
            , View vLine2
            , View vLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMailContent = clMailContent;
        this.etDetailedAddress = etDetailedAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.receivingAddress = receivingAddress;
        this.receivingName = receivingName;
        this.receivingRegion = receivingRegion;
        this.receivingTel = receivingTel;
        this.btnSubmit = btnSubmit;
        this.tvReceivingRegion = tvReceivingRegion;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }
}
