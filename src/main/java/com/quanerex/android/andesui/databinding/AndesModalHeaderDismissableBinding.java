/*
 * Binds the dismissable modal header, which has a close image and a title under a ConstraintLayout
 * root. bind looks up closeImageview and then title, casting the root in between. It throws a
 * NullPointerException with the resource name of whichever ID is missing first.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AndesModalHeaderDismissableBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeImage;

  public final AndesTextView title;

  private AndesModalHeaderDismissableBinding(ConstraintLayout rootView, ImageView closeImage,
      ConstraintLayout rootLayout, AndesTextView title) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AndesModalHeaderDismissableBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_header_dismissable, null, false));
  }

  public static AndesModalHeaderDismissableBinding bind(View rootView) {
    int id;
    missingId: {
      // The ID constant is closeImageview while the field is named closeImage, so layouts must use
      // the former.
      id = Id.closeImageview;
      ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root is taken by a cast because findChildViewById searches only its descendants. A
      // root that is not a ConstraintLayout throws ClassCastException here, before title is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = Id.title;
      AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AndesModalHeaderDismissableBinding((ConstraintLayout) rootView, closeImage, rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
