/*
 * Holds final references to a divider View, a title TextView and a DayWeatherView. Each is set
 * once, in parameter order, after the ViewDataBinding base constructor takes the component, the
 * root and the local field count.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdanor.customerservice.custom.DayWeatherView;

public abstract class WeatherTenDayBaseBinding extends ViewDataBinding {

    // views
    public final View line;
    public final TextView title;
    public final DayWeatherView weatherDay;

    protected WeatherTenDayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , TextView title
        , DayWeatherView weatherDay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.title = title;
        this.weatherDay = weatherDay;
    }

}
