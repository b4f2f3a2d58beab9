/*
 * Declares the seven views of a row as public final fields. The constructor fills them once with
 * views the subclass has already looked up, and the class binds no data itself.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A gift order row.
 */
public abstract class ContractDetailBaseBinding extends ViewDataBinding {

    public final TextView createTime;
    public final TextView dimension;
    public final TextView giftName;
    public final RoundedImageView homeBanner;
    public final TextView paid;
    public final TextView status;
    public final TextView tvApplication;

    /**
     * Stores each view argument in its field as given. _localFieldCount is the number of
     * observable fields the subclass tracks, and it is passed straight to the superclass.
     */
    protected ContractDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView createTime
            , TextView dimension
            , TextView giftName
            , RoundedImageView homeBanner
            , TextView paid
            , TextView status
            , TextView tvApplication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.dimension = dimension;
        this.giftName = giftName;
        this.homeBanner = homeBanner;
        this.paid = paid;
        this.status = status;
        this.tvApplication = tvApplication;
    }
}
