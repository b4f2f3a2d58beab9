package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the remit form views. Every field is final and assigned once in the constructor.
 */
public abstract class AbstractRemitFormBinding extends ViewDataBinding {

  public final TextView amountUnit;
  public final EditText edEd;
  public final EditText edPerson;
  public final EditText edPhone;
  public final EditText edQc;
  public final EditText edRemark;
  public final EditText edYt;
  public final ImageView imgMore;
  public final LinearLayout llCity;
  public final TextView tvApplication;
  public final TextView tvCity;
  public final TextView tvYt;
  public final WebView webView;

  /**
   * Parameters follow field order, not slot order. RemitFormBinding passes slot 3 (amountUnit)
   * first and slot 1 (ed_qc) fifth, so both lists must change together.
   */
  protected AbstractRemitFormBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView amountUnit, 
      final EditText edEd, final EditText edPerson, final EditText edPhone, final EditText edQc,
      final EditText edRemark, final EditText edYt, final ImageView imgMore,
      final LinearLayout llCity, final TextView tvApplication, final TextView tvCity,
      final TextView tvYt, final WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.amountUnit = amountUnit;
    this.edEd = edEd;
    this.edPerson = edPerson;
    this.edPhone = edPhone;
    this.edQc = edQc;
    this.edRemark = edRemark;
    this.edYt = edYt;
    this.imgMore = imgMore;
    this.llCity = llCity;
    this.tvApplication = tvApplication;
    this.tvCity = tvCity;
    this.tvYt = tvYt;
    this.webView = webView;
  }
}
