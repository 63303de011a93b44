/*
 * Binds the custom card layout by combining direct children with a nested binding. bind finds the
 * close button and the button group by ID. It then finds the custom_content view and hands it to
 * AndesModalCardCustomContentBinding.bind, so the result exposes the inner layout's fields through
 * customContent.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;

public final class AndesModalCustomCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView closeButton;

  public final LinearLayout buttonGroupContainer;

  public final AndesModalCardCustomContentBinding customContent;

  private AndesModalCustomCardBinding(ConstraintLayout rootView, AppCompatImageView closeButton,
      LinearLayout buttonGroupContainer, AndesModalCardCustomContentBinding customContent) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.buttonGroupContainer = buttonGroupContainer;
    this.customContent = customContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AndesModalCustomCardBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResourceIds.andes_modal_custom_card_layout, null, false));
  }

  public static AndesModalCustomCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = Id.andes_modal_close_button;
      AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Id.button_group_container;
      LinearLayout buttonGroupContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupContainer == null) {
        break missingId;
      }

      id = Id.custom_content;
      // Kept as a plain View, since its concrete type is checked by the nested bind, which casts
      // it to AndesStickyScrollView.
      View customContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customContent == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that inner ID. The exception can therefore come from either
      // level, and the construction below is skipped.
      AndesModalCardCustomContentBinding binding_customContent = AndesModalCardCustomContentBinding.bind(customContent);

      return new AndesModalCustomCardBinding((ConstraintLayout) rootView, closeButton,
          buttonGroupContainer, binding_customContent);
    }
    // Only the three outer IDs lead here. Failures inside the nested binding throw before the
    // labeled block ends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
