/*
 * Binds the commons_congrats_body_item layout, which pairs an image with a text view, into a
 * holder of final fields. bind resolves the image first and the text second, and only constructs
 * the binding when both exist; otherwise it throws, naming the missing id.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class CongratsBodyItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageFeature;

  public final AndesTextView textFeature;

  private CongratsBodyItemBinding(ConstraintLayout rootView,
      ImageView imageFeature, AndesTextView textFeature) {
    this.rootView = rootView;
    this.imageFeature = imageFeature;
    this.textFeature = textFeature;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The view is created with no parent and is not attached, so the caller must add getRoot() to a
   * container itself.
   */
  public static CongratsBodyItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_congrats_body_item, null, false));
  }

  public static CongratsBodyItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.imageFeature;
      ImageView imageFeature = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFeature == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.textFeature;
      AndesTextView textFeature = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFeature == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new CongratsBodyItemBinding((ConstraintLayout) rootView, imageFeature, textFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
