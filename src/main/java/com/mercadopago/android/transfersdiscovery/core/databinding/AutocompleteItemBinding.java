/*
 * Gives typed access to an autosuggest row whose layout root is the widget itself, so the binding
 * holds just that one view. inflate builds the row detached from any parent and passes it to bind,
 * which rejects null and casts.
 */
package com.mercadopago.android.transfersdiscovery.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textfield.AndesAutosuggest;
import com.mercadopago.android.transfersdiscovery.core.LayoutIds;

public final class AutocompleteItemBinding implements ViewBinding {
  public final AndesAutosuggest rootView;

  private AutocompleteItemBinding(AndesAutosuggest rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AutocompleteItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutIds.transfersdiscovery_core_item_autocomplete, null, false));
  }

  public static AutocompleteItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new AutocompleteItemBinding((AndesAutosuggest) rootView);
  }
}
