/*
 * Binds the congrats screen. bind looks up nine required ids under the root in a fixed order,
 * throws a NullPointerException naming the first id that finds nothing, and otherwise wraps the
 * views in an immutable holder. inflate builds the layout without a parent and then calls bind.
 * The header card and its content container must exist for bind to succeed, but they are not
 * stored, so code that needs them has to search the root.
 */
package com.mercadopago.selling.unified.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge;
import com.mercadopago.selling.unified.congrats.LayoutIds;
import com.mercadopago.selling.unified.congrats.ResourceIds;

public final class CongratsUnifiedFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final View congratsGradient;

  @NonNull
  public final AndesThumbnailBadge headerCardImage;

  @NonNull
  public final AndesTextView headerCardTitle;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View solidBackground;

  /**
   * Receives headerCard and headerCardContentContainer but drops them; every other argument goes
   * into the field of the same name.
   */
  private CongratsUnifiedFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout bodyContainer, @NonNull final ImageView buttonClose,
      @NonNull final LinearLayout buttonGroup, @NonNull final View congratsGradient,
      @NonNull final CardView headerCard,
      @NonNull final ConstraintLayout headerCardContentContainer,
      @NonNull final AndesThumbnailBadge headerCardImage,
      @NonNull final AndesTextView headerCardTitle,
      @NonNull final ConstraintLayout rootContainer, @NonNull final View solidBackground) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.buttonClose = buttonClose;
    this.buttonGroup = buttonGroup;
    this.congratsGradient = congratsGradient;
    this.headerCardImage = headerCardImage;
    this.headerCardTitle = headerCardTitle;
    this.rootContainer = rootContainer;
    this.solidBackground = solidBackground;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsUnifiedFragmentBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both button_group and solid_background are missing, id holds button_group when the block
    // breaks, so only that name appears in the message.
    missingId: {
      id = ResourceIds.body_container;
      // Each cast assumes the declared class, so a view with the right id but a different class
      // throws ClassCastException rather than the missing-view NullPointerException.
      final FrameLayout bodyContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = ResourceIds.button_close;
      final ImageView buttonClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ResourceIds.button_group;
      final LinearLayout buttonGroup = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = ResourceIds.congrats_gradient;
      final View congratsGradient = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (congratsGradient == null) {
        break missingId;
      }

      id = ResourceIds.header_card;
      final CardView headerCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = ResourceIds.header_card_content_container;
      final ConstraintLayout headerCardContentContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerCardContentContainer == null) {
        break missingId;
      }

      id = ResourceIds.header_card_image;
      final AndesThumbnailBadge headerCardImage = (AndesThumbnailBadge) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerCardImage == null) {
        break missingId;
      }

      id = ResourceIds.header_card_title;
      final AndesTextView headerCardTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerCardTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of any other type fails after the first
      // eight lookups succeeded.
      final ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ResourceIds.solid_background;
      final View solidBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (solidBackground == null) {
        break missingId;
      }

      return new CongratsUnifiedFragmentBinding(rootContainer, bodyContainer, buttonClose,
          buttonGroup, congratsGradient, headerCard, headerCardContentContainer, headerCardImage,
          headerCardTitle, rootContainer, solidBackground);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CongratsUnifiedFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // The root comes back detached, and the caller must add getRoot() to a container itself.
    return bind(inflater.inflate(LayoutIds.isp_sf_congrats_unified_fragment, null, false));
  }
}
