/*
 * Binds the recent-accounts section item layout into fifteen public final fields, two of which,
 * rootView and rootLayout, hold the same root object. bind() checks two action ids, casts the
 * root, and then checks thirteen more ids in a fixed order. It builds the binding through the
 * private constructor only when every id is found. The first absent id stops the process with a
 * NullPointerException naming it, so later ids go unchecked.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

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
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

/**
 * Instances do not change after creation: every field is final and is set once in the private
 * constructor.
 */
public final class RecentsSectionItemBinding implements ViewBinding {

  /**
   * The root view of the transfers_dashboard_core_recents_section_item.
   */
  public final ConstraintLayout rootView;

  /**
   * The dashboard_recent_accounts_action image.
   */
  public final ImageView action;

  /**
   * The dashboard_recent_accounts_action_container layout.
   */
  public final ConstraintLayout actionContainer;

  /**
   * The root layout of the item.
   */
  public final ConstraintLayout rootLayout;

  /**
   * The dashboard_recent_accounts_image image.
   */
  public final ImageView image;

  /**
   * The dashboard_recent_accounts_initials text.
   */
  public final AndesTextView initials;

  /**
   * The dashboard_recent_accounts_nickname text.
   */
  public final AndesTextView nickname;

  /**
   * The dashboard_recent_accounts_nickname_separator view.
   */
  public final View nicknameSeparator;

  /**
   * The dashboard_recent_accounts_own badge pill.
   */
  public final AndesBadgePill ownBadge;

  /**
   * The dashboard_recent_accounts_own_separator view, held as a plain View.
   */
  public final View ownSeparator;

  /**
   * The dashboard_recent_accounts_user_accounts_recyclerview list.
   */
  public final RecyclerView userAccountsRecycler;

  /**
   * The dashboard_recent_accounts_user_accounts_recyclerview_click view.
   */
  public final View recyclerviewClick;

  /**
   * The dashboard_recent_accounts_user_name text, the user name.
   */
  public final AndesTextView userName;

  /**
   * The like_icon image.
   */
  public final ImageView likeIcon;

  /**
   * The talk layout.
   */
  public final ConstraintLayout talk;

  // The image container and moneyout_constraintlayout2 are required by bind() but not kept.
  private RecentsSectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull ConstraintLayout actionContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView image, @NonNull CardView imageContainer,
      @NonNull AndesTextView initials, @NonNull AndesTextView nickname,
      @NonNull View nicknameSeparator, @NonNull AndesBadgePill ownBadge,
      @NonNull View ownSeparator, @NonNull RecyclerView userAccountsRecycler,
      @NonNull View recyclerviewClick, @NonNull AndesTextView userName,
      @NonNull ImageView likeIcon, @NonNull ConstraintLayout moneyOut,
      @NonNull ConstraintLayout talk) {
    // rootView and rootLayout receive the same reference from bind(), so either one reaches the
    // same view; the seventeen parameters map to fifteen fields by position.
    this.rootView = rootView;
    this.action = action;
    this.actionContainer = actionContainer;
    this.rootLayout = rootLayout;
    this.image = image;
    this.initials = initials;
    this.nickname = nickname;
    this.nicknameSeparator = nicknameSeparator;
    this.ownBadge = ownBadge;
    this.ownSeparator = ownSeparator;
    this.userAccountsRecycler = userAccountsRecycler;
    this.recyclerviewClick = recyclerviewClick;
    this.userName = userName;
    this.likeIcon = likeIcon;
    this.talk = talk;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root, identical to rootLayout.
    return rootView;
  }

  @NonNull
  public static RecentsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() in a hierarchy.
    return bind(inflater.inflate(TransfersLayoutIds.transfers_dashboard_core_recents_section_item, null, false));
  }

  @NonNull
  public static RecentsSectionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report it.
    int id;
    missingId: {
      id = TransfersViewIds.dashboard_recent_accounts_action;
      // findChildViewById walks only the root's descendants, so the root's own id is never matched
      // here.
      ImageView action = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_action_container;
      ConstraintLayout actionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // This cast sits between lookups: a wrong root type throws ClassCastException only after the
      // two action views were found and before any later id is tried.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = TransfersViewIds.dashboard_recent_accounts_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_image_container;
      CardView imageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_initials;
      AndesTextView initials = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_nickname;
      AndesTextView nickname = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_nickname_separator;
      // The separators and the click view are fetched as plain View, so for them only absence,
      // never type, can fail the bind.
      View nicknameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSeparator == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_own;
      AndesBadgePill ownBadge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
      if (ownBadge == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_own_separator;
      View ownSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ownSeparator == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_user_accounts_recyclerview;
      // A nested list inside the item; bind() only finds it and sets no adapter or layout manager.
      RecyclerView userAccountsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userAccountsRecycler == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_user_accounts_recyclerview_click;
      View recyclerviewClick = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewClick == null) {
        break missingId;
      }

      id = TransfersViewIds.dashboard_recent_accounts_user_name;
      AndesTextView userName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = TransfersViewIds.like_icon;
      ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = TransfersViewIds.moneyout_constraintlayout2;
      // moneyout_constraintlayout2 is checked after like_icon and before talk, so its absence also
      // leaves talk unchecked.
      ConstraintLayout moneyOut = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyOut == null) {
        break missingId;
      }

      id = TransfersViewIds.talk;
      ConstraintLayout talk = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and rootLayout; the argument order must
      // follow the constructor parameters one for one.
      return new RecentsSectionItemBinding(rootLayout, action, actionContainer,
          rootLayout, image, imageContainer, initials, nickname, nicknameSeparator, ownBadge,
          ownSeparator, userAccountsRecycler, recyclerviewClick, userName, likeIcon, moneyOut,
          talk);
    }
    // Example: if action and actionContainer are present but the image is missing, id equals
    // dashboard_recent_accounts_image here, the message names it, and the twelve ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
