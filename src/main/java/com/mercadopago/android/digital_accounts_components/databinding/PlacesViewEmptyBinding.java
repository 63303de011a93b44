/*
 * Binds the da_components_places_view_empty layout: a ConstraintLayout root with a warning image,
 * a title and a description. bind checks iv_warning, then tv_places_description, then
 * tv_places_title, and throws NullPointerException for the first one absent. inflate creates a
 * detached tree for it. PlacesAutocompleteBinding calls bind on its container_empty child.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class PlacesViewEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlacesDescription;

  @NonNull
  public final TextView tvPlacesTitle;

  /**
   * bind requires ivWarning and passes it in here, but only the two text views become fields.
   */
  private PlacesViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWarning,
      @NonNull TextView tvPlacesDescription, @NonNull TextView tvPlacesTitle) {
    this.rootView = rootView;
    this.tvPlacesDescription = tvPlacesDescription;
    this.tvPlacesTitle = tvPlacesTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The image lookup comes first, so a layout missing both the image and a text view reports
   * iv_warning. Each found view is cast, and a mismatched class throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static PlacesViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.iv_warning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = IdResources.tv_places_description;
      TextView tvPlacesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlacesDescription == null) {
        break missingId;
      }

      id = IdResources.tv_places_title;
      TextView tvPlacesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlacesTitle == null) {
        break missingId;
      }

      return new PlacesViewEmptyBinding((ConstraintLayout) rootView, ivWarning,
          tvPlacesDescription, tvPlacesTitle);
    }
    // id is the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlacesViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_components_places_view_empty, null, false));
  }
}
