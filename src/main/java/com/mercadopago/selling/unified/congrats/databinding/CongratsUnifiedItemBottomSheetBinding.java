/*
 * Binds one bottom-sheet row layout made of an image, a title and a spacer view. bind finds the
 * three under a ConstraintLayout root in a fixed order and throws a NullPointerException naming
 * the first missing id. CongratsUnifiedShareBottomSheetBinding calls bind once per included row,
 * so every row there must contain all three views.
 */
package com.mercadopago.selling.unified.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.selling.unified.congrats.LayoutIds;
import com.mercadopago.selling.unified.congrats.ResourceIds;

public final class CongratsUnifiedItemBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AndesTextView itemTitle;

  @NonNull
  public final View viewSpaceSeparator;

  private CongratsUnifiedItemBottomSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView itemImage, @NonNull final AndesTextView itemTitle,
      @NonNull final View viewSpaceSeparator) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.viewSpaceSeparator = viewSpaceSeparator;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsUnifiedItemBottomSheetBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.item_image;
      final ImageView itemImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ResourceIds.item_title;
      final AndesTextView itemTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = ResourceIds.view_space_separator;
      final View viewSpaceSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceSeparator == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so each included row must itself be a
      // ConstraintLayout or binding fails with ClassCastException.
      return new CongratsUnifiedItemBottomSheetBinding((ConstraintLayout) rootView, itemImage,
          itemTitle, viewSpaceSeparator);
    }
    // Reached only through break, where id still holds the id whose lookup returned null. For
    // example, a row that has item_image but lacks item_title breaks with id equal to item_title.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CongratsUnifiedItemBottomSheetBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Returns a detached root; nothing here attaches it to a parent.
    return bind(inflater.inflate(LayoutIds.isp_sf_congrats_unified_item_bottom_sheet, null, false));
  }
}
