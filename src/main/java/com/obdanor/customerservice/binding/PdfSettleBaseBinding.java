/*
 * Holds the views of a screen built around a WebView as public final fields: a RelativeLayout
 * toolbar, an ImageView, a ConstraintLayout, a Button and three TextViews. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores each view
 * exactly as given. Which mapped slot feeds each field is therefore decided by the subclass, and
 * callers use the views straight from these fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PdfSettleBaseBinding extends ViewDataBinding {

    public final Button btnSettleMail;
    public final ConstraintLayout clContract;
    public final WebView pdfSettle;
    public final RelativeLayout settlePdfToolbar;
    public final ImageView toolbarClose;
    public final TextView tvSettleApplyRecord;
    public final TextView tvSettlePaper1;
    public final TextView tvSettlePaper2;

    protected PdfSettleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSettleMail
        , ConstraintLayout clContract
        , WebView pdfSettle
        , RelativeLayout settlePdfToolbar
        , ImageView toolbarClose
        , TextView tvSettleApplyRecord
        , TextView tvSettlePaper1
        , TextView tvSettlePaper2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettleMail = btnSettleMail;
        this.clContract = clContract;
        this.pdfSettle = pdfSettle;
        this.settlePdfToolbar = settlePdfToolbar;
        this.toolbarClose = toolbarClose;
        this.tvSettleApplyRecord = tvSettleApplyRecord;
        this.tvSettlePaper1 = tvSettlePaper1;
        this.tvSettlePaper2 = tvSettlePaper2;
    }
}
