/*
 * Abstract data-binding base that exposes thirteen views of a form layout: six EditText inputs,
 * four TextViews, an ImageView, a LinearLayout and a WebView. A concrete subclass locates each
 * view and passes all of them to the constructor, which only stores them in final fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRemitFormBinding extends ViewDataBinding {

  public final TextView amountUnitText;
  public final EditText amountInput;
  public final EditText contactNameInput;
  public final EditText contactPhoneInput;
  public final EditText companyNameInput;
  public final EditText remarksInput;
  /**
   * RemitFormBinding fills this from its ed_yt slot (4), while tvYt comes from the tv_yt slot (5).
   */
  public final EditText otherUseInput;
  public final ImageView imgMore;
  public final LinearLayout llCity;
  public final TextView tvApplication;
  public final TextView cityText;
  public final TextView tvYt;
  public final WebView webView;

  /**
   * Parameters follow field order, not slot order. RemitFormBinding passes slot 3 (amountUnitText)
   * first and slot 1 (ed_qc) fifth, so both lists must change together.
   */
  protected AbstractRemitFormBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView amountUnitText, 
      final EditText amountInput, final EditText contactNameInput, final EditText contactPhoneInput, final EditText companyNameInput,
      final EditText remarksInput, final EditText otherUseInput, final ImageView imgMore,
      final LinearLayout llCity, final TextView tvApplication, final TextView cityText,
      final TextView tvYt, final WebView webView) {
    // localFieldCount is forwarded as given; RemitFormBinding passes 0, so no observable fields
    // are tracked.
    super(bindingComponent, root, localFieldCount);
    this.amountUnitText = amountUnitText;
    this.amountInput = amountInput;
    this.contactNameInput = contactNameInput;
    this.contactPhoneInput = contactPhoneInput;
    this.companyNameInput = companyNameInput;
    this.remarksInput = remarksInput;
    this.otherUseInput = otherUseInput;
    this.imgMore = imgMore;
    this.llCity = llCity;
    this.tvApplication = tvApplication;
    this.cityText = cityText;
    this.tvYt = tvYt;
    this.webView = webView;
  }
}
