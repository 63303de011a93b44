/*
 * Binds a LinearLayout layout that holds a parent-section LinearLayout and an AndesCard container.
 * bind looks up the parent section and then the card by ID, throwing a NullPointerException naming
 * the first missing one. inflate builds the tree detached and delegates to bind.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class ParentCardContainerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout parentSection;

  /**
   * The AndesCard is required by bind and passed in, but only root and parentSection are kept;
   * nothing else in the binding refers to the card.
   */
  private ParentCardContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentSection, @NonNull AndesCard container) {
    this.root = rootView;
    this.parentSection = parentSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ParentCardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cash_rails_store_card_parent_section;
      LinearLayout parentSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentSection == null) {
        break missingId;
      }

      // Although no field holds it, a layout lacking the container_card view makes bind throw with
      // that ID.
      id = ResourceIds.container_card;
      AndesCard container = (AndesCard) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ParentCardContainerBinding((LinearLayout) rootView, parentSection, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ParentCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_parent_card_container, null, false);
    return bind(root);
  }
}
