/*
 * Abstract data-binding base for the page_function layout that exposes its RecyclerView and offers
 * static inflate methods. Both inflate paths end in one call to ViewDataBinding.inflateInternal.
 */
package com.obdanor.customerservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.R;

public abstract class AbstractFunctionPageBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected AbstractFunctionPageBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the deprecated overload, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static AbstractFunctionPageBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.page_function to inflateInternal, which inflates it into root, attaching only
   * when attachToRoot is true.
   */
  @Deprecated
  public static AbstractFunctionPageBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
    // The cast holds only if the binding created for page_function extends this class; any other
    // type throws ClassCastException.
    return (AbstractFunctionPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_function, root, attachToRoot, bindingComponent);
  }
}
