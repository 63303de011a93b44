/*
 * Wraps the account avatar layout so callers reach its thumbnail, initials text and
 * verified-account badge through typed fields instead of repeated id lookups. Callers either call
 * inflate, which delegates to bind, or hand bind a root they already inflated. bind checks that
 * all three children exist before building the holder, so every field is non-null once an instance
 * exists. The holder keeps no state beyond these view references.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesThumbnail thumbnail;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final FrameLayout verifiedAccountBadge;

  private AccountAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesThumbnail thumbnail, @NonNull TextView initialsText,
      @NonNull FrameLayout verifiedAccountBadge) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.initialsText = initialsText;
    this.verifiedAccountBadge = verifiedAccountBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false gives a detached root whose XML layout
    // parameters are not resolved against any parent, so the caller must add getRoot() to a
    // container itself.
    View root = inflater.inflate(LayoutResources.moneyout_account_avatar, null, false);
    return bind(root);
  }

  @NonNull
  public static AccountAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.icon_drawee_view;
      // The generic lookup is cast to the declared type on assignment, so a child that has this id
      // but another class fails with ClassCastException rather than reaching the null check.
      AndesThumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = ViewIds.verified_account_badge;
      FrameLayout verifiedAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAccountBadge == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new AccountAvatarBinding((ConstraintLayout) rootView, thumbnail, initialsText,
          verifiedAccountBadge);
    }
    // Reached only by a break. For example, if initials_text is absent, id still holds
    // ViewIds.initials_text and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
