/*
 * Abstract holder for a root LinearLayout, three TextViews and an ImageView, which a subclass
 * passes into the constructor to be stored as public final fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverdueInterestBaseBinding extends ViewDataBinding {
    public final TextView contuntText;
    public final ImageView ivMore;
    public final LinearLayout root;
    public final TextView overdueAmount;
    public final TextView paymentTime;

    /**
     * overdueAmount and paymentTime share the TextView type with contuntText, so only their
     * position tells the three apart.
     */
    protected OverdueInterestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contuntText
        , ImageView ivMore
        , LinearLayout root
        , TextView overdueAmount
        , TextView paymentTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contuntText = contuntText;
        this.ivMore = ivMore;
        this.root = root;
        this.overdueAmount = overdueAmount;
        this.paymentTime = paymentTime;
    }
}
