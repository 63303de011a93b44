/*
 * Binds a nickname screen layout: a confirm button, contact name and cuitCuil text views, an
 * editable text field, a nickname section and a profile area with an image view and an initials
 * text inside a card. inflate inflates the layout detached and hands the root to bind, which
 * requires eleven child views by id before constructing the binding. Three of them, the contact
 * info container, the profile data container and the initials card, are required by bind but kept
 * in no field, so reaching them needs a separate lookup.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class NickNameActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a ConstraintLayout and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesButton confirmButton;

  @NonNull
  public final AndesTextView contactName;

  @NonNull
  public final AndesTextView cuitCuil;

  @NonNull
  public final AndesTextfield editName;

  /**
   * Of the four ConstraintLayouts bind looks up, this is the only one kept as a field.
   */
  @NonNull
  public final ConstraintLayout nicknameContainer;

  @NonNull
  public final AndesTextView nicknameTitle;

  @NonNull
  public final ImageView profileImage;

  /**
   * profileImage and profileInitials are separate fields; the CardView around the initials must
   * exist for bind to succeed but is not stored.
   */
  @NonNull
  public final AndesTextView profileInitials;

  /**
   * Takes the root and all eleven located views in the order bind finds them, and stores nine of
   * them, counting the root.
   */
  private NickNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesButton confirmButton, @NonNull ConstraintLayout contactInfoContainer,
      @NonNull AndesTextView contactName, @NonNull AndesTextView cuitCuil,
      @NonNull AndesTextfield editName, @NonNull ConstraintLayout nicknameContainer,
      @NonNull AndesTextView nicknameTitle, @NonNull ConstraintLayout profileDataContainer,
      @NonNull ImageView profileImage, @NonNull AndesTextView profileInitials,
      @NonNull CardView profileInitialsContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contactName = contactName;
    this.cuitCuil = cuitCuil;
    this.editName = editName;
    this.nicknameContainer = nicknameContainer;
    this.nicknameTitle = nicknameTitle;
    this.profileImage = profileImage;
    this.profileInitials = profileInitials;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NickNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_activity_nick_name, null, false);
    return bind(root);
  }

  @NonNull
  public static NickNameActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eleven lookups in a fixed order, from confirm_button to profile_initials_container; when
    // several views are absent, the earliest in this sequence is the one reported.
    missingId: {
      id = ViewIds.confirm_button;
      AndesButton confirmButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.contact_info_container;
      ConstraintLayout contactInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactInfoContainer == null) {
        break missingId;
      }

      id = ViewIds.contact_name;
      AndesTextView contactName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = ViewIds.cuit_cuil;
      AndesTextView cuitCuil = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (cuitCuil == null) {
        break missingId;
      }

      id = ViewIds.edit_name;
      // A view with this id that is not an AndesTextfield passes no null check at all and fails
      // here with ClassCastException.
      AndesTextfield editName = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = ViewIds.nickname_container;
      ConstraintLayout nicknameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = ViewIds.nickname_title;
      AndesTextView nicknameTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitle == null) {
        break missingId;
      }

      id = ViewIds.profile_data_container;
      ConstraintLayout profileDataContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileDataContainer == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.profile_initials;
      AndesTextView profileInitials = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }

      id = ViewIds.profile_initials_container;
      CardView profileInitialsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (profileInitialsContainer == null) {
        break missingId;
      }

      // Reached only if every lookup above returned a view.
      return new NickNameActivityBinding((ConstraintLayout) rootView, confirmButton,
          contactInfoContainer, contactName, cuitCuil, editName, nicknameContainer, nicknameTitle,
          profileDataContainer, profileImage, profileInitials, profileInitialsContainer);
    }
    // After a break id holds the failed lookup's id, which getResourceName renders as a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
