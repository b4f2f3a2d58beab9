/*
 * Holds the views of a remittance upload form: two TextViews, a time ImageView, an account name
 * EditText, two sample ImageViews, a RecyclerView for images and a submit TextView. The
 * constructor keeps each view it is handed as a final field; every click, input and list adapter
 * is left to the code holding the binding.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The remittance voucher upload: date, account name, sample images, voucher images and submit.
 */
public abstract class RemitBinding extends ViewDataBinding {

    public final TextView pointView;
    public final TextView dateText;
    public final ImageView timeView;
    public final EditText accountNameEdit;
    public final ImageView clearImageView;
    public final ImageView vagueImageView;
    public final RecyclerView imageRecyclerView;
    public final TextView submitButton;

    /**
     * The count goes to ViewDataBinding to size its observed-field listener slots.
     */
    protected RemitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView pointView
            , TextView dateText
            , ImageView timeView
            , EditText accountNameEdit
            , ImageView clearImageView
            , ImageView vagueImageView
            , RecyclerView imageRecyclerView
            , TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointView = pointView;
        this.dateText = dateText;
        this.timeView = timeView;
        this.accountNameEdit = accountNameEdit;
        this.clearImageView = clearImageView;
        this.vagueImageView = vagueImageView;
        this.imageRecyclerView = imageRecyclerView;
        this.submitButton = submitButton;
    }
}
