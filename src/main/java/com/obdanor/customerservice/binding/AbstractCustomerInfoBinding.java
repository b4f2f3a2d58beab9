/*
 * Holds the views of a customer-information layout for the Android data binding library: a rounded
 * head image, labels for city, birthday and sex, an info container, and the two text inputs
 * tradeInput and typeInput. A subclass finds these views in the inflated tree and hands them to
 * the protected constructor, which stores each in a final field.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractCustomerInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView customerBirthday;
    @NonNull
    public final TextView customerSex;
    @NonNull
    public final RoundedImageView headImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final EditText tradeInput;
    @NonNull
    public final EditText typeInput;

    /**
     * The two EditText parameters accept only editable fields; a subclass that finds a plain
     * TextView in those positions fails on its cast before this constructor runs.
     */
    protected AbstractCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView city, TextView customerBirthday, TextView customerSex, RoundedImageView headImage, LinearLayout infoLayout, EditText tradeInput, EditText typeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.customerBirthday = customerBirthday;
        this.customerSex = customerSex;
        this.headImage = headImage;
        this.infoLayout = infoLayout;
        this.tradeInput = tradeInput;
        this.typeInput = typeInput;
    }
}
