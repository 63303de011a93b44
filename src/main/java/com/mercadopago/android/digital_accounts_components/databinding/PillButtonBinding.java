/*
 * Wraps the da_components_pill_button_view layout, a FrameLayout root holding one button with ID
 * preset_button, and throws NullPointerException naming that ID when bind cannot find it.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class PillButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button presetButton;

  private PillButtonBinding(@NonNull FrameLayout rootView, @NonNull Button presetButton) {
    this.rootView = rootView;
    this.presetButton = presetButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The lookup searches only beneath the root, so a root that itself carries preset_button does
   * not satisfy it. The FrameLayout cast runs only after the button is found.
   */
  @NonNull
  public static PillButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.preset_button;
      Button presetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (presetButton == null) {
        break missingId;
      }

      return new PillButtonBinding((FrameLayout) rootView, presetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_components_pill_button_view, null, false));
  }
}
