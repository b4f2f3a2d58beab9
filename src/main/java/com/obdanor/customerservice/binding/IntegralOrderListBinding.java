/*
 * Holds the views of the gift order form. A subclass passes each one to the protected constructor,
 * which stores it in a final public field. Nothing here reads or validates input, so the text of
 * the EditText fields, the checkbox state and the amounts shown are all read and written by the
 * code that owns this binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The gift order form: address, the gift and its quantity, the agreement and the total.
 */
public abstract class IntegralOrderListBinding extends ViewDataBinding {

    /**
     * cityDetail, edPerson and edPhone are the only EditText fields. Every other text field here
     * is a read-only TextView.
     */
    public final EditText cityDetail;
    public final EditText edPerson;
    public final EditText edPhone;
    public final ImageView ivImg;
    public final TextView jia;
    public final TextView jian;
    public final LinearLayout llBack;
    public final LinearLayout llBottom;
    public final TextView name;
    public final TextView num;
    /**
     * price, price2 and price3 are independent TextViews. Nothing in this binding links their
     * contents, so each one must be set on its own.
     */
    public final TextView price;
    public final TextView price2;
    public final TextView price3;
    public final TextView spnum;
    public final TextView tip;
    /**
     * Despite the tv prefix this is a CheckBox, so its state is read with isChecked().
     */
    public final CheckBox tvCheck;
    public final TextView tvCheckText;
    public final TextView tvCity;
    public final TextView tvNext;
    public final TextView tvXieyi;

    /**
     * The arguments are stored in declaration order with no checks. Many parameters share the
     * TextView type, so the compiler will not catch a swapped pair.
     */
    protected IntegralOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText cityDetail
            , EditText edPerson
            , EditText edPhone
            , ImageView ivImg
            , TextView jia
            , TextView jian
            , LinearLayout llBack
            , LinearLayout llBottom
            , TextView name
            , TextView num
            , TextView price
            , TextView price2
            , TextView price3
            , TextView spnum
            , TextView tip
            , CheckBox tvCheck
            , TextView tvCheckText
            , TextView tvCity
            , TextView tvNext
            , TextView tvXieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityDetail = cityDetail;
        this.edPerson = edPerson;
        this.edPhone = edPhone;
        this.ivImg = ivImg;
        this.jia = jia;
        this.jian = jian;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.name = name;
        this.num = num;
        this.price = price;
        this.price2 = price2;
        this.price3 = price3;
        this.spnum = spnum;
        this.tip = tip;
        this.tvCheck = tvCheck;
        this.tvCheckText = tvCheckText;
        this.tvCity = tvCity;
        this.tvNext = tvNext;
        this.tvXieyi = tvXieyi;
    }
}
