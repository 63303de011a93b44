/*
 * Binds the commons_congrats_body_title layout, whose root is itself a single AndesTextView;
 * rootView and text are the same object.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class CongratsBodyTitleBinding implements ViewBinding {
  public final AndesTextView rootView;

  public final AndesTextView text;

  private CongratsBodyTitleBinding(AndesTextView rootView, AndesTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CongratsBodyTitleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_congrats_body_title, null, false));
  }

  public static CongratsBodyTitleBinding bind(View rootView) {
    // With no child ids to check, this explicit test is the only place a null root is rejected;
    // casting null would otherwise succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here; no missing-id message is
    // produced in this binding.
    AndesTextView text = (AndesTextView) rootView;
    return new CongratsBodyTitleBinding((AndesTextView) rootView, text);
  }
}
