/*
 * Wraps one inflated recent-account row layout and hands out typed references to its child views,
 * so callers avoid repeated lookups. inflate() builds the view tree with no parent and passes it
 * to bind(). bind() finds each required child by id in a fixed order and stops at the first one
 * that is absent. When all are present, it builds the binding through the private constructor,
 * which keeps ten child views as public final fields. A missing child raises a
 * NullPointerException naming its resource, so a layout that drops or renames an id fails at bind
 * time rather than when the field is later used.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.TransfersDashboardAvatar;

public final class RecentAccountsItemBinding implements ViewBinding {

  /**
   * The root view of the transfers_dashboard_core_recent_accounts_item.
   */
  public final ConstraintLayout rootView;

  /**
   * The account_owner badge pill.
   */
  public final AndesBadgePill accountOwner;

  /**
   * The foreground_view container.
   */
  public final ConstraintLayout foreground;

  /**
   * The left_icon image.
   */
  public final ImageView leftIcon;

  /**
   * The receipt_account_icon avatar.
   */
  public final TransfersDashboardAvatar avatar;

  /**
   * The receipt_account_name text, the name of the account's recipient.
   */
  public final TextView accountName;

  /**
   * The right_icon image.
   */
  public final ImageView rightIcon;

  /**
   * The selected_item view.
   */
  public final View selectedItem;

  /**
   * The transfer_method_description text.
   */
  public final TextView transferMethodDescription;

  /**
   * The transfer_method_icon image.
   */
  public final ImageView transferMethodIcon;

  // background_view is required by bind() but not kept.
  private RecentAccountsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesBadgePill accountOwner, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout foreground, @NonNull ImageView leftIcon,
      @NonNull TransfersDashboardAvatar avatar, @NonNull TextView accountName,
      @NonNull ImageView rightIcon, @NonNull View selectedItem,
      @NonNull TextView transferMethodDescription, @NonNull ImageView transferMethodIcon) {
    // The constructor only stores references and is private, so bind() is the single way to create
    // a binding and the only place that ensures each field is non-null.
    this.rootView = rootView;
    this.accountOwner = accountOwner;
    this.foreground = foreground;
    this.leftIcon = leftIcon;
    this.avatar = avatar;
    this.accountName = accountName;
    this.rightIcon = rightIcon;
    this.selectedItem = selectedItem;
    this.transferMethodDescription = transferMethodDescription;
    this.transferMethodIcon = transferMethodIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object that was passed to bind(), already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RecentAccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent and attachToRoot false, so the row is not added to any hierarchy
    // here and the caller must attach getRoot() itself.
    return bind(inflater.inflate(TransfersLayoutIds.transfers_dashboard_core_recent_accounts_item, null, false));
  }

  @NonNull
  public static RecentAccountsItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a check breaks out of the block it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = TransfersViewIds.account_owner;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches; a view of another class under this id throws ClassCastException here
      // instead of reaching the missing-view path.
      AndesBadgePill accountOwner = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = TransfersViewIds.background_view;
      ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = TransfersViewIds.foreground_view;
      ConstraintLayout foreground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = TransfersViewIds.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = TransfersViewIds.receipt_account_icon;
      TransfersDashboardAvatar avatar = (TransfersDashboardAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = TransfersViewIds.receipt_account_name;
      TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = TransfersViewIds.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = TransfersViewIds.selected_item;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      id = TransfersViewIds.transfer_method_description;
      TextView transferMethodDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferMethodDescription == null) {
        break missingId;
      }

      id = TransfersViewIds.transfer_method_icon;
      ImageView transferMethodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transferMethodIcon == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all ten lookups pass, so a root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new RecentAccountsItemBinding((ConstraintLayout) rootView, accountOwner, background,
          foreground, leftIcon, avatar, accountName, rightIcon, selectedItem,
          transferMethodDescription, transferMethodIcon);
    }
    // Reached only through a break. Example: if account_owner is found but background_view is not,
    // id still equals background_view, so the message names that resource and the remaining eight
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
