/*
 * Holds one Button for a save action on a greeting page; the constructor stores it as a final
 * field and attaches no click handling.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * The greeting card page with its save button.
 */
public abstract class NewYearDetailBinding extends ViewDataBinding {

    public final Button btnSave;

    protected NewYearDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
    }
}
