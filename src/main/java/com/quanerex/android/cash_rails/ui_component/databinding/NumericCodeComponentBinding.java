/*
 * Binds the numeric code section: a ConstraintLayout holding a share icon, a Loading view, the
 * code text and a text about using the QR code. bind first casts the root, then resolves the four
 * children by ID in a fixed order and returns the binding once all are found. The first absent
 * child raises a NullPointerException naming its ID. CodeSectionBinding calls this bind on its
 * numeric container, and inflate builds the layout on its own.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.Loading;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class NumericCodeComponentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * layout holds the very same object as root, taken from the early cast in bind, not a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView shareCodeIcon;

  @NonNull
  public final Loading loading;

  @NonNull
  public final AndesTextView numericCode;

  @NonNull
  public final AndesTextView useQrCodeText;

  private NumericCodeComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cashRailsUiComponentNumericCode,
      @NonNull ImageView shareCodeIcon, @NonNull Loading loading,
      @NonNull AndesTextView numericCode, @NonNull AndesTextView useQrCodeText) {
    this.root = rootView;
    this.layout = cashRailsUiComponentNumericCode;
    this.shareCodeIcon = shareCodeIcon;
    this.loading = loading;
    this.numericCode = numericCode;
    this.useQrCodeText = useQrCodeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static NumericCodeComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout cashRailsUiComponentNumericCode = (ConstraintLayout) rootView;

      id = ResourceIds.img_share_code;
      ImageView shareCodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareCodeIcon == null) {
        break missingId;
      }

      id = ResourceIds.loading_numeric_reference;
      // Loading is a view class from this module; the view carrying loading_numeric_reference must
      // be of that type or this cast fails.
      Loading loading = (Loading) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ResourceIds.tv_numeric_code;
      AndesTextView numericCode = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (numericCode == null) {
        break missingId;
      }

      id = ResourceIds.tv_use_qr_code;
      AndesTextView useQrCodeText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (useQrCodeText == null) {
        break missingId;
      }

      return new NumericCodeComponentBinding((ConstraintLayout) rootView,
          cashRailsUiComponentNumericCode, shareCodeIcon, loading, numericCode, useQrCodeText);
    }
    // If both text views were missing, for example, id would hold tv_numeric_code, since it is
    // tried before tv_use_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NumericCodeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_numeric_code_component, null, false);
    return bind(root);
  }
}
