/*
 * Checks the da_components_presets_view layout, a LinearLayout root that must hold four PillButton
 * children with IDs preset_1 to preset_4. bind looks them up in numeric order and throws
 * NullPointerException naming the first missing ID. A child with one of those IDs but another
 * class throws ClassCastException. Only the root is kept as a field; the four buttons are checked
 * for presence but not stored.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;
import com.mercadopago.android.digital_accounts_components.presets.PillButton;

public final class PresetsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * presetsContainer is the root cast to LinearLayout, the same object as rootView.
   */
  private PresetsViewBinding(@NonNull LinearLayout rootView, @NonNull PillButton preset1,
      @NonNull PillButton preset2, @NonNull PillButton preset3, @NonNull PillButton preset4,
      @NonNull LinearLayout presetsContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.preset_1;
      PillButton preset1 = (PillButton) ViewBindings.findChildViewById(rootView, id);
      if (preset1 == null) {
        break missingId;
      }

      id = IdResources.preset_2;
      PillButton preset2 = (PillButton) ViewBindings.findChildViewById(rootView, id);
      if (preset2 == null) {
        break missingId;
      }

      id = IdResources.preset_3;
      PillButton preset3 = (PillButton) ViewBindings.findChildViewById(rootView, id);
      if (preset3 == null) {
        break missingId;
      }

      id = IdResources.preset_4;
      PillButton preset4 = (PillButton) ViewBindings.findChildViewById(rootView, id);
      if (preset4 == null) {
        break missingId;
      }

      // The root is cast only after all four buttons are found, so a missing preset is reported
      // before a wrong root class.
      LinearLayout presetsContainer = (LinearLayout) rootView;

      return new PresetsViewBinding((LinearLayout) rootView, preset1, preset2, preset3, preset4,
          presetsContainer);
    }
    // Every break follows an assignment to id, so it names the preset whose lookup returned null,
    // for example preset_3 when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PresetsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.da_components_presets_view, null, false));
  }
}
