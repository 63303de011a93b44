/*
 * Binds a single text field row: the layout's root is the field, so no child lookup is needed.
 * inflate makes the view without a parent, and bind null-checks and casts it.
 */
package com.mercadopago.android.transfersdiscovery.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.transfersdiscovery.core.LayoutIds;

public final class TextFieldItemBinding implements ViewBinding {
  public final AndesTextfield rootView;

  private TextFieldItemBinding(AndesTextfield rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TextFieldItemBinding inflate(LayoutInflater inflater) {
    // The returned view is not attached anywhere; the caller adds getRoot() to its own container.
    return bind(inflater.inflate(LayoutIds.transfersdiscovery_core_item_text_field, null, false));
  }

  public static TextFieldItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextFieldItemBinding((AndesTextfield) rootView);
  }
}
