/*
 * Binds a button row layout whose root view is the button, exposing it through rootView and
 * getRoot. inflate creates it unattached and relies on bind for the null check and the cast.
 */
package com.mercadopago.android.transfersdiscovery.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.transfersdiscovery.core.LayoutIds;

public final class ButtonItemBinding implements ViewBinding {
  public final AndesButton rootView;

  private ButtonItemBinding(AndesButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ButtonItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutIds.transfersdiscovery_core_item_button, null, false));
  }

  public static ButtonItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a button widget.
    return new ButtonItemBinding((AndesButton) rootView);
  }
}
