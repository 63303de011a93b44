/*
 * Binds a LinearLayout holding three code sections, bar, numeric and QR, each bound in turn
 * through its own binding class. bind finds each container by ID in that fixed order and passes it
 * to the matching nested bind. It builds this binding only once all three succeed. A missing
 * container raises a NullPointerException naming its ID.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class CodeSectionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BarCodeComponentBinding barCodeSection;

  @NonNull
  public final NumericCodeComponentBinding numericCodeSection;

  @NonNull
  public final QrCodeComponentBinding qrCodeSection;

  /**
   * cashRailsUiComponentCodeSection is the root itself, cast in bind; only rootView is stored, as
   * root.
   */
  private CodeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashRailsUiComponentCodeSection,
      @NonNull BarCodeComponentBinding barCodeSection,
      @NonNull NumericCodeComponentBinding numericCodeSection,
      @NonNull QrCodeComponentBinding qrCodeSection) {
    this.root = rootView;
    this.barCodeSection = barCodeSection;
    this.numericCodeSection = numericCodeSection;
    this.qrCodeSection = qrCodeSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CodeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front means a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup.
      LinearLayout cashRailsUiComponentCodeSection = (LinearLayout) rootView;

      id = ResourceIds.container_bar_code;
      View barCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (barCodeSection == null) {
        break missingId;
      }
      // The nested bind runs before the next container is looked up, so an exception from it stops
      // the walk before the numeric and QR sections are checked.
      BarCodeComponentBinding barCodeSectionBinding = BarCodeComponentBinding.bind(barCodeSection);

      id = ResourceIds.container_numeric_code;
      View numericCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (numericCodeSection == null) {
        break missingId;
      }
      // NumericCodeComponentBinding.bind casts this container to ConstraintLayout and requires its
      // share icon, loading view, code text and QR hint text inside it.
      NumericCodeComponentBinding numericCodeSectionBinding = NumericCodeComponentBinding.bind(numericCodeSection);

      id = ResourceIds.container_qr_code;
      View qrCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeSection == null) {
        break missingId;
      }
      QrCodeComponentBinding qrCodeSectionBinding = QrCodeComponentBinding.bind(qrCodeSection);

      return new CodeSectionBinding((LinearLayout) rootView, cashRailsUiComponentCodeSection,
          barCodeSectionBinding, numericCodeSectionBinding, qrCodeSectionBinding);
    }
    // Reached only through break; id then holds whichever container ID was not found first,
    // checked in bar, numeric, QR order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CodeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_code_section, null, false);
    return bind(root);
  }
}
