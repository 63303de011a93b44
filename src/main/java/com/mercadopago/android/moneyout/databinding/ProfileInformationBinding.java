/*
 * Binds the profile information section, an AndesCard holding a profile picture or initials, a
 * title, subtitle, nickname, badge and edit and like actions. inflate creates the layout detached
 * and defers to bind. bind checks eleven children in order, raising a NullPointerException with
 * the resource name of the first one absent, and only then builds the holder. The action container
 * and image card are required children too, so a layout without them cannot bind.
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

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.LikeButton;

public final class ProfileInformationBinding implements ViewBinding {
  @NonNull
  public final AndesCard rootView;

  @NonNull
  public final ImageView actionEditIcon;

  /**
   * The lookup casts to LikeButton, so the layout must declare this id on a LikeButton or a
   * subclass of it.
   */
  @NonNull
  public final LikeButton actionLikeIcon;

  @NonNull
  public final AndesBadgePill badge;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AndesTextView nickname;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AndesTextView profileInitials;

  @NonNull
  public final AndesTextView subtitle;

  @NonNull
  public final AndesTextView title;

  /**
   * Takes every looked-up child, including actionContainer and image; the fields are final and set
   * once, so a binding always reflects the views resolved by bind.
   */
  private ProfileInformationBinding(@NonNull AndesCard rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull ImageView actionEditIcon,
      @NonNull LikeButton actionLikeIcon, @NonNull AndesBadgePill badge,
      @NonNull ConstraintLayout contentContainer, @NonNull CardView image,
      @NonNull AndesTextView nickname, @NonNull ImageView profileImage,
      @NonNull AndesTextView profileInitials, @NonNull AndesTextView subtitle,
      @NonNull AndesTextView title) {
    this.rootView = rootView;
    this.actionEditIcon = actionEditIcon;
    this.actionLikeIcon = actionLikeIcon;
    this.badge = badge;
    this.contentContainer = contentContainer;
    this.nickname = nickname;
    this.profileImage = profileImage;
    this.profileInitials = profileInitials;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached; the caller places getRoot()
    // into its own hierarchy.
    View root = inflater.inflate(LayoutResources.moneyout_dynamic_profile_profile_information_section, null, false);
    return bind(root);
  }

  @NonNull
  public static ProfileInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    // id tracks the current lookup so the code after the block can name whichever child stopped
    // it.
    missingId: {
      // action_container is checked first, so a layout missing both it and, say, title reports
      // action_container.
      id = ViewIds.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ViewIds.action_edit_icon;
      ImageView actionEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionEditIcon == null) {
        break missingId;
      }

      id = ViewIds.action_like_icon;
      LikeButton actionLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionLikeIcon == null) {
        break missingId;
      }

      // Ids such as badge, image and nickname are searched only within this root, so the same ids
      // in the dynamic profile card's layout do not interfere.
      id = ViewIds.badge;
      AndesBadgePill badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.image;
      CardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.nickname;
      AndesTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.profile_initials;
      AndesTextView profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      AndesTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      AndesTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The AndesCard cast runs only after all eleven lookups; a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new ProfileInformationBinding((AndesCard) rootView, actionContainer, actionEditIcon,
          actionLikeIcon, badge, contentContainer, image, nickname, profileImage, profileInitials,
          subtitle, title);
    }
    // Example: if profile_initials is missing, the eight earlier lookups succeed, id stays
    // ViewIds.profile_initials, and subtitle and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
