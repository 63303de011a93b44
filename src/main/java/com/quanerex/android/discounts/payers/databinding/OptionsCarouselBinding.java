/*
 * Binds an inflated options carousel layout to typed fields. bind looks up each required child by
 * id in a fixed order and stops at the first one missing, then throws with that view's resource
 * name. The container is looked up only to make sure it exists and is not kept.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel.OptionsCarouselView;

public final class OptionsCarouselBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final OptionsCarouselView optionsCarousel;

  @NonNull
  public final TextView secondaryText;

  private OptionsCarouselBinding(@NonNull final View rootView, @NonNull final LinearLayout container,
      @NonNull final TextView mainText, @NonNull final OptionsCarouselView optionsCarousel,
      @NonNull final TextView secondaryText) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.optionsCarousel = optionsCarousel;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsCarouselBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed, for the message below.
    int id = PayersViewIds.container;
    missingId: {
      // Presence check only: this view is passed to the constructor but not stored.
      LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = PayersViewIds.main_text;
      TextView mainText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = PayersViewIds.options_carousel;
      OptionsCarouselView optionsCarousel = (OptionsCarouselView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionsCarousel == null) {
        break missingId;
      }

      id = PayersViewIds.secondary_text;
      TextView secondaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new OptionsCarouselBinding(rootView, container, mainText, optionsCarousel, secondaryText);
    }
    // Reached only through a break. For example, if main_text is missing, the message names its
    // resource and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
