/*
 * Wraps a title row whose root is a text view, giving callers access to it through rootView.
 * inflate and bind follow the same path: inflate unattached, check for null, then cast.
 */
package com.mercadopago.android.transfersdiscovery.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfersdiscovery.core.LayoutIds;

public final class TitleItemBinding implements ViewBinding {
  public final AndesTextView rootView;

  private TitleItemBinding(AndesTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TitleItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutIds.transfersdiscovery_core_item_title, null, false));
  }

  public static TitleItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is a different view class.
    return new TitleItemBinding((AndesTextView) rootView);
  }
}
