/*
 * Binds the da_modal_extra_info_container layout, exposing a title and the parts of an info card:
 * title, subtitle, detail text and icon. bind looks up six child IDs in order and stops at the
 * first absent one with a NullPointerException naming it. inflate makes a detached tree and passes
 * it to bind. The view under info_card is checked for presence as a CardView but is not exposed as
 * a field.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ModalExtraInfoContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndesTextView cardDetail;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final AndesTextView cardSubtitle;

  @NonNull
  public final AndesTextView cardTitle;

  /**
   * bind sets this to the root view cast to ConstraintLayout, so it is the same object as
   * rootView, not the view with ID info_card.
   */
  @NonNull
  public final ConstraintLayout infoCard;

  @NonNull
  public final AndesTextView title;

  private ModalExtraInfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesTextView cardDetail, @NonNull ImageView cardIcon,
      @NonNull AndesTextView cardSubtitle, @NonNull AndesTextView cardTitle,
      @NonNull ConstraintLayout infoCard, @NonNull CardView infoLayout,
      @NonNull AndesTextView title) {
    this.rootView = rootView;
    this.cardDetail = cardDetail;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.infoCard = infoCard;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is cast only after the card_detail, card_icon, card_subtitle and card_title lookups
   * succeed. So a missing card_detail is reported before a wrong root class would surface.
   */
  @NonNull
  public static ModalExtraInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.card_detail;
      AndesTextView cardDetail = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetail == null) {
        break missingId;
      }

      id = IdResources.card_icon;
      ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = IdResources.card_subtitle;
      AndesTextView cardSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = IdResources.card_title;
      AndesTextView cardTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      ConstraintLayout infoCard = (ConstraintLayout) rootView;

      id = IdResources.info_card;
      // A view with ID info_card that is not a CardView throws ClassCastException here rather than
      // the missing-view error.
      CardView infoLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = IdResources.title;
      AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModalExtraInfoContainerBinding((ConstraintLayout) rootView, cardDetail, cardIcon,
          cardSubtitle, cardTitle, infoCard, infoLayout, title);
    }
    // Converts the last assigned id into its resource name for the message; every break follows an
    // assignment, so id is always set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModalExtraInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_modal_extra_info_container, null, false));
  }
}
