/*
 * Wraps the commons_congrats_container layout, a card whose single required child is a linear
 * layout that holds items. bind casts the root to CardView, finds the items container by the
 * congratsItemsContainer id, and throws naming that id if it is absent.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CongratsContainerBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView container;

  public final LinearLayout itemsContainer;

  private CongratsContainerBinding(CardView rootView, CardView container,
      LinearLayout itemsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.itemsContainer = itemsContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CongratsContainerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_congrats_container, null, false));
  }

  public static CongratsContainerBinding bind(View rootView) {
    // container is the root itself, so container and rootView always refer to the same card.
    CardView container = (CardView) rootView;

    int id;
    missingId: {
      // The id constant differs from the field name itemsContainer; renaming the field does not
      // change which view is found, because the lookup goes only by this id.
      id = com.quanerex.android.acquisition.commons.CommonsId.congratsItemsContainer;
      LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      return new CongratsContainerBinding((CardView) rootView, container, itemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
