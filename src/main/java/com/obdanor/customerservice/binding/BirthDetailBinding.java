/*
 * Stores the birthday greeting views as public final fields, filled once by the constructor. They
 * are two decorative images, a Guideline, and six TextViews covering the title, the content, and a
 * label and value pair each for department and name. The superclass receives the component, root
 * and local field count before any field is set.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * The birthday greeting: salutation, text, and the sender's department and name.
 */
public abstract class BirthDetailBinding extends ViewDataBinding {

    public final ImageView bgBirthDetailIcon1;
    public final ImageView bgBirthDetailIcon2;
    public final Guideline guideline;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvDeptName;
    public final TextView tvDeptNameLabel;
    public final TextView tvCsmName;
    public final TextView tvCsmNameLabel;

    /**
     * Six arguments in a row are TextViews, so their order must match the fields; a swap compiles
     * but puts a label where a value belongs.
     */
    protected BirthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bgBirthDetailIcon1
            , ImageView bgBirthDetailIcon2
            , Guideline guideline
            , TextView tvTitle
            , TextView tvContent
            , TextView tvDeptName
            , TextView tvDeptNameLabel
            , TextView tvCsmName
            , TextView tvCsmNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBirthDetailIcon1 = bgBirthDetailIcon1;
        this.bgBirthDetailIcon2 = bgBirthDetailIcon2;
        this.guideline = guideline;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvDeptName = tvDeptName;
        this.tvDeptNameLabel = tvDeptNameLabel;
        this.tvCsmName = tvCsmName;
        this.tvCsmNameLabel = tvCsmNameLabel;
    }
}
