/*
 * Binds the dynamic profile card, whose root is an AndesCard, to typed references for its badge,
 * titles, nickname text and add and edit actions, profile image or initials, and an entities
 * section with a logo list. inflate builds a detached root from the layout resource and hands it
 * to bind. bind looks up sixteen children in order and throws a NullPointerException naming the
 * first missing one. Besides those lookups, bind casts the root to AndesCard twice, so a
 * successful bind guarantees non-null fields and an AndesCard root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DynamicProfileCardBinding implements ViewBinding {
  @NonNull
  public final AndesCard rootView;

  @NonNull
  public final AndesBadgePill badge;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AndesTextView entitiesAction;

  /**
   * The RecyclerView is exposed bare; this binding sets no adapter or layout manager, so callers
   * attach them before it can show items.
   */
  @NonNull
  public final RecyclerView entitiesLogos;

  @NonNull
  public final AndesTextView entitiesTitle;

  @NonNull
  public final CardView image;

  @NonNull
  public final AndesTextView nickname;

  @NonNull
  public final AndesTextView nicknameAddAction;

  @NonNull
  public final AndesTextView nicknameEditAction;

  @NonNull
  public final ConstraintLayout profileAccountDataContainer;

  @NonNull
  public final ConstraintLayout profileAccountEntitiesContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AndesTextView profileInitials;

  @NonNull
  public final AndesTextView subtitle;

  @NonNull
  public final AndesTextView title;

  /**
   * The card argument is the same object as rootView, since both come from casting the root, and
   * entitiesLogosRecycler is stored under the field name entitiesLogos.
   */
  private DynamicProfileCardBinding(@NonNull AndesCard rootView, @NonNull AndesBadgePill badge,
      @NonNull AndesCard card, @NonNull ConstraintLayout contentContainer, @NonNull View divider,
      @NonNull AndesTextView entitiesAction, @NonNull RecyclerView entitiesLogosRecycler,
      @NonNull AndesTextView entitiesTitle, @NonNull CardView image,
      @NonNull AndesTextView nickname, @NonNull AndesTextView nicknameAddAction,
      @NonNull AndesTextView nicknameEditAction,
      @NonNull ConstraintLayout profileAccountDataContainer,
      @NonNull ConstraintLayout profileAccountEntitiesContainer, @NonNull ImageView profileImage,
      @NonNull AndesTextView profileInitials, @NonNull AndesTextView subtitle,
      @NonNull AndesTextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.entitiesAction = entitiesAction;
    this.entitiesLogos = entitiesLogosRecycler;
    this.entitiesTitle = entitiesTitle;
    this.image = image;
    this.nickname = nickname;
    this.nicknameAddAction = nicknameAddAction;
    this.nicknameEditAction = nicknameEditAction;
    this.profileAccountDataContainer = profileAccountDataContainer;
    this.profileAccountEntitiesContainer = profileAccountEntitiesContainer;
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
  public static DynamicProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and not attached; getRoot() must be added to a
    // container by the caller.
    View root = inflater.inflate(LayoutResources.moneyout_dynamic_profile_new_profile_container_card_section, null, false);
    return bind(root);
  }

  @NonNull
  public static DynamicProfileCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    missingId: {
      // badge is resolved before the root cast below, so a missing badge is reported as
      // NullPointerException even when the root has the wrong type.
      id = ViewIds.badge;
      AndesBadgePill badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // This cast needs no id and cannot yield null, but a root that is not an AndesCard throws
      // ClassCastException here, after badge was found and before content_container is searched.
      AndesCard card = (AndesCard) rootView;

      id = ViewIds.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.entities_action;
      AndesTextView entitiesAction = ViewBindings.findChildViewById(rootView, id);
      if (entitiesAction == null) {
        break missingId;
      }

      id = ViewIds.entities_logos;
      RecyclerView entitiesLogosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (entitiesLogosRecycler == null) {
        break missingId;
      }

      id = ViewIds.entities_title;
      AndesTextView entitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (entitiesTitle == null) {
        break missingId;
      }

      // image resolves to a CardView, a different view from profileImage, the ImageView looked up
      // later.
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

      // The add and edit nickname actions are both required at the same time; bind fails if either
      // is missing, whichever one the screen later shows.
      id = ViewIds.nickname_add_action;
      AndesTextView nicknameAddAction = ViewBindings.findChildViewById(rootView, id);
      if (nicknameAddAction == null) {
        break missingId;
      }

      id = ViewIds.nickname_edit_action;
      AndesTextView nicknameEditAction = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditAction == null) {
        break missingId;
      }

      id = ViewIds.profile_account_data_container;
      ConstraintLayout profileAccountDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountDataContainer == null) {
        break missingId;
      }

      id = ViewIds.profile_account_entities_container;
      ConstraintLayout profileAccountEntitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountEntitiesContainer == null) {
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

      // The second cast of rootView repeats the one already stored in card, so both constructor
      // arguments refer to the same AndesCard.
      return new DynamicProfileCardBinding((AndesCard) rootView, badge, card, contentContainer,
          divider, entitiesAction, entitiesLogosRecycler, entitiesTitle, image, nickname,
          nicknameAddAction, nicknameEditAction, profileAccountDataContainer,
          profileAccountEntitiesContainer, profileImage, profileInitials, subtitle, title);
    }
    // Example: if the layout has no nickname_edit_action, the nine lookups before it succeed, id
    // is left at ViewIds.nickname_edit_action, and the message ends with that resource's full
    // name; title and the other later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
