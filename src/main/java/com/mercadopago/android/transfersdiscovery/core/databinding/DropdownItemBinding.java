/*
 * Typed holder for a dropdown form row where the layout root is the dropdown itself; inflate
 * produces a parentless view and bind validates it before wrapping.
 */
package com.mercadopago.android.transfersdiscovery.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.mercadopago.android.transfersdiscovery.core.LayoutIds;

public final class DropdownItemBinding implements ViewBinding {
  public final AndesDropDownForm rootView;

  private DropdownItemBinding(AndesDropDownForm rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DropdownItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutIds.transfersdiscovery_core_item_dropdown, null, false));
  }

  public static DropdownItemBinding bind(View rootView) {
    // Null is refused up front with a NullPointerException naming the parameter, before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DropdownItemBinding((AndesDropDownForm) rootView);
  }
}
