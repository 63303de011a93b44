/*
 * Binds the da_components_places_view layout, a LinearLayout root with a title and a description
 * text view. bind looks for the description first, then the title, and throws NullPointerException
 * naming whichever is missing first. inflate builds a detached tree and passes it to bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class PlacesViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlacesDescription;

  @NonNull
  public final TextView tvPlacesTitle;

  private PlacesViewBinding(@NonNull LinearLayout rootView,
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
   * PlacesViewEmptyBinding uses the same two IDs, but each lookup searches only beneath the root
   * it is given, so the two bindings resolve views from their own trees.
   */
  @NonNull
  public static PlacesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The LinearLayout cast comes after both lookups, so a root of another class throws
      // ClassCastException only once both text views are found.
      return new PlacesViewBinding((LinearLayout) rootView, tvPlacesDescription, tvPlacesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlacesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_components_places_view, null, false));
  }
}
