/*
 * Holds the gift screen's single button as a final field, set once from a view a subclass has
 * already found.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class GiftBinding extends ViewDataBinding {



    public final Button btnGetGift;



    protected GiftBinding(Object obj, View view, int i,
                          Button btnGetGift) {
        super(obj, view, i);
        this.btnGetGift = btnGetGift;



    }
}
