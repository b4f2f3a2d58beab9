/*
 * Abstract holder for a form layout's four EditTexts, its LinearLayout container and two
 * TextViews. A subclass passes the views into the constructor, which stores them in public final
 * fields for direct access.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormEditBinding extends ViewDataBinding {
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final LinearLayout formLayout;
    public final TextView titleText;
    public final TextView hintText;

    /**
     * Arguments are assigned in declaration order. The four EditText parameters share a type, so
     * their order alone decides which input each field refers to.
     */
    protected FormEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText firstEditText
        , EditText secondEditText
        , EditText thirdEditText
        , EditText fourthEditText
        , LinearLayout formLayout
        , TextView titleText
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
