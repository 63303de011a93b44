/*
 * Binds the da_components_places_autocomplete layout: a search text field, a card holding a
 * RecyclerView of results, and an empty-state section bound through PlacesViewEmptyBinding. bind
 * resolves and binds the empty section first, so its warning icon, title and description must also
 * exist. It then checks the card, the list and the search field, and the first absent view aborts
 * with a NullPointerException naming its ID. inflate builds a detached tree and delegates to bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class PlacesAutocompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the container_empty view; its rootView is that child, not this layout's
   * root.
   */
  @NonNull
  public final PlacesViewEmptyBinding containerEmpty;

  @NonNull
  public final CardView cvAutocomplete;

  @NonNull
  public final RecyclerView rvAutocomplete;

  @NonNull
  public final AndesTextfield tvSearchbar;

  private PlacesAutocompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlacesViewEmptyBinding containerEmpty, @NonNull CardView cvAutocomplete,
      @NonNull RecyclerView rvAutocomplete, @NonNull AndesTextfield tvSearchbar) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.cvAutocomplete = cvAutocomplete;
    this.rvAutocomplete = rvAutocomplete;
    this.tvSearchbar = tvSearchbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.container_empty;
      View containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }
      // If the empty section lacks one of its own children, the exception names that inner ID, and
      // the card, list and search field are never checked.
      PlacesViewEmptyBinding binding_containerEmpty = PlacesViewEmptyBinding.bind(containerEmpty);

      id = IdResources.cv_autocomplete;
      CardView cvAutocomplete = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAutocomplete == null) {
        break missingId;
      }

      id = IdResources.rv_autocomplete;
      RecyclerView rvAutocomplete = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAutocomplete == null) {
        break missingId;
      }

      id = IdResources.tv_searchbar;
      // A view with ID tv_searchbar but another class throws ClassCastException here rather than
      // the missing-view error.
      AndesTextfield tvSearchbar = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchbar == null) {
        break missingId;
      }

      return new PlacesAutocompleteBinding((ConstraintLayout) rootView, binding_containerEmpty,
          cvAutocomplete, rvAutocomplete, tvSearchbar);
    }
    // id is the ID of the lookup that returned null, since each break directly follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlacesAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_components_places_autocomplete, null, false));
  }
}
