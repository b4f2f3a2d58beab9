/*
 * Abstract data-binding base that exposes eight views: a divider View, an
 * IndexHorizontalScrollView, an HourWeatherView and five TextViews for a title, maximum and
 * minimum temperature, and sun down and sun up. A concrete subclass locates each view and passes
 * it to the constructor, which stores it.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.custom.HourWeatherView;
import com.obdanor.customerservice.custom.IndexHorizontalScrollView;

public abstract class AbstractSunWeatherBinding extends ViewDataBinding {

  public final View line;
  public final IndexHorizontalScrollView scrollView;
  public final TextView tvTitle;
  public final TextView tvMaxTemp;
  public final TextView tvMinTemp;
  public final TextView tvSunDown;
  public final TextView tvSunUp;
  public final HourWeatherView weatherHour;

  /**
   * SunWeatherBinding supplies these from slots 4, 5, 1, 7, 8, 2, 3, 6, so the parameter order
   * differs from its id table order.
   */
  protected AbstractSunWeatherBinding(final Object bindingComponent, final View root, final int localFieldCount, final View line, 
      final IndexHorizontalScrollView scrollView, final TextView tvTitle, final TextView tvMaxTemp,
      final TextView tvMinTemp, final TextView tvSunDown, final TextView tvSunUp,
      final HourWeatherView weatherHour) {
    super(bindingComponent, root, localFieldCount);
    this.line = line;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvSunDown = tvSunDown;
    this.tvSunUp = tvSunUp;
    this.weatherHour = weatherHour;
  }
}
