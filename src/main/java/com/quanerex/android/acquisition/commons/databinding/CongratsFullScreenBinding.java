/*
 * Binds the commons_congrats_full_screen layout and exposes its root as container. bind requires
 * an image and two text views to be present under the root, checking the image, then the subtitle,
 * then the title, and throws naming the first one absent. The binding is built only once all three
 * lookups pass.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class CongratsFullScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  private CongratsFullScreenBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView imageCongrats,
      AndesTextView subtitleCongrats, AndesTextView titleCongrats) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CongratsFullScreenBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_congrats_full_screen, null, false));
  }

  public static CongratsFullScreenBinding bind(View rootView) {
    // Casting here, before any lookup, means a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child exists.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.imageCongrats;
      ImageView imageCongrats = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCongrats == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.subtitleCongrats;
      AndesTextView subtitleCongrats = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleCongrats == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.titleCongrats;
      AndesTextView titleCongrats = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCongrats == null) {
        break missingId;
      }

      return new CongratsFullScreenBinding((ConstraintLayout) rootView, container, imageCongrats,
          subtitleCongrats, titleCongrats);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing title reports the titleCongrats entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
