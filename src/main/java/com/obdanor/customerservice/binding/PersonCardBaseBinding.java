/*
 * Holds final references to a person card's views: a rounded head image, a phone icon, the root
 * RelativeLayout, a rating bar, and name and position labels. The subclass constructor sets each
 * once, in parameter order. The ViewDataBinding base is initialised first with the component, the
 * root view and the local field count, so the fields are assigned after that call.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PersonCardBaseBinding extends ViewDataBinding {

    // views
    public final RoundedImageView headImage;
    public final ImageView phoneIcon;
    public final RelativeLayout rootLayout;
    public final RatingBar ratingBar;
    public final TextView nameText;
    public final TextView positionText;

    protected PersonCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView headImage
        , ImageView phoneIcon
        , RelativeLayout rootLayout
        , RatingBar ratingBar
        , TextView nameText
        , TextView positionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.phoneIcon = phoneIcon;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.positionText = positionText;
    }

}
