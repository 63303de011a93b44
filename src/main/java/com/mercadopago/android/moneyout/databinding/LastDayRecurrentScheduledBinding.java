/*
 * Binds a LinearLayout-rooted layout holding an icon, a text and two buttons. inflate builds it
 * with no parent and passes the root to bind, which requires all four children by id. bind stores
 * each child, together with the root that getRoot returns.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class LastDayRecurrentScheduledBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so the cast in bind fails if the layout root becomes another container
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconContainer;

  @NonNull
  public final TextView lastDayText;

  /**
   * primaryButton and secondaryButton are found under distinct ids; the binding attaches no
   * listeners, so click handling is left to the caller.
   */
  @NonNull
  public final AndesButton primaryButton;

  @NonNull
  public final AndesButton secondaryButton;

  private LastDayRecurrentScheduledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconContainer, @NonNull TextView lastDayText,
      @NonNull AndesButton primaryButton, @NonNull AndesButton secondaryButton) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.lastDayText = lastDayText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LastDayRecurrentScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutResources.moneyout_last_day_recurrent_scheduled, null, false);
    return bind(root);
  }

  @NonNull
  public static LastDayRecurrentScheduledBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run icon, text, primary button, secondary button; the first null result skips
    // the constructor call with id still set to that view.
    missingId: {
      id = ViewIds.icon_container;
      ImageView iconContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = ViewIds.last_day_text;
      TextView lastDayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastDayText == null) {
        break missingId;
      }

      id = ViewIds.primary_button;
      AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondary_button;
      AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only once all four lookups have found a view.
      return new LastDayRecurrentScheduledBinding((LinearLayout) rootView, iconContainer,
          lastDayText, primaryButton, secondaryButton);
    }
    // Reports the failing id by resource name, so a layout that does not match this binding fails
    // at bind time, before any caller reads a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
