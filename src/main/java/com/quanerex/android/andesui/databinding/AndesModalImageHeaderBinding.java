/*
 * Binds the modal image header layout to its ConstraintLayout root, a banner image and a
 * thumbnail. inflate delegates to bind, which requires both children and reports the first absent
 * one by resource name.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;

public final class AndesModalImageHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView banner;

  public final AndesThumbnail thumbnail;

  private AndesModalImageHeaderBinding(ConstraintLayout rootView, AppCompatImageView banner,
      AndesThumbnail thumbnail) {
    this.rootView = rootView;
    this.banner = banner;
    this.thumbnail = thumbnail;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AndesModalImageHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_image_header, null, false));
  }

  /**
   * Lookup order is banner, then thumbnail, so if both are missing only banner is reported. A
   * thumbnail view whose type is not AndesThumbnail fails the cast instead of returning null.
   */
  public static AndesModalImageHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = Id.banner;
      AppCompatImageView banner = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = Id.thumbnail;
      AndesThumbnail thumbnail = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new AndesModalImageHeaderBinding((ConstraintLayout) rootView, banner, thumbnail);
    }
    // Reached only after a break, with id equal to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
