/*
 * Holds the PDF detail screen's views as typed final fields: two buttons, a WebView, a PDFView, a
 * text view and a plain View, each set once in the constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfDetailBinding extends ViewDataBinding {



    public final Button btnQuestion;
    public final Button btnUpload;
    public final WebView imgDetail;
    public final PDFView pdfView;
    public final TextView tvToast;
    public final View viewTriangle;



    protected PdfDetailBinding(Object obj, View view, int i,
                          Button btnQuestion, Button btnUpload, WebView imgDetail,
                          PDFView pdfView, TextView tvToast, View viewTriangle) {
        // i reaches ViewDataBinding as its local field count; PdfDetailBindingImpl passes 0.
        super(obj, view, i);
        this.btnQuestion = btnQuestion;
        this.btnUpload = btnUpload;
        this.imgDetail = imgDetail;
        this.pdfView = pdfView;
        this.tvToast = tvToast;
        this.viewTriangle = viewTriangle;



    }
}
