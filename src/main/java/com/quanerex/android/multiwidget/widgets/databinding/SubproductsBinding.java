/*
 * Binds a subproducts layout. bind looks up ten child views of a given root by their ids, checks
 * that each one exists and has the expected type, and wraps them in a holder with public final
 * fields that give direct access to the views. The constructor is private, so bind is the only way
 * to get an instance. getRoot hands back the same root view that bind was given. If any child is
 * missing, binding stops with an exception that names its resource id.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.utils.avatar_image.AvatarImage;

public final class SubproductsBinding implements ViewBinding {
  public final View rootView;

  public final AndesTextView subproductAmount;

  public final AndesTextView subproductAmountCents;

  public final ConstraintLayout subproductsContainer;

  public final AvatarImage subproductImage;

  public final AndesTextView leftSubtitle;

  public final AndesTextView leftTitle;

  public final AndesTextView rightSubtitle;

  public final AndesTextView rightTitle;

  private SubproductsBinding(View rootView, AndesTextView subproductAmount,
      AndesTextView subproductAmountCents, ConstraintLayout subproductsContainer,
      AvatarImage subproductImage, LinearLayout leftContainer, AndesTextView leftSubtitle,
      AndesTextView leftTitle, LinearLayout rightContainer, AndesTextView rightSubtitle,
      AndesTextView rightTitle) {
    this.rootView = rootView;
    this.subproductAmount = subproductAmount;
    this.subproductAmountCents = subproductAmountCents;
    this.subproductsContainer = subproductsContainer;
    this.subproductImage = subproductImage;
    this.leftSubtitle = leftSubtitle;
    this.leftTitle = leftTitle;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SubproductsBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup. When a lookup yields null, the break therefore
    // leaves id holding exactly the missing view's id. Views are checked in this fixed order, so
    // only the first missing one is reported.
    missingId: {
      id = WidgetIds.multiwigets_widgets_subproduct_amount;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The cast throws ClassCastException if a view with that id has a different type.
      AndesTextView subproductAmount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subproductAmount == null) {
        break missingId;
      }

      id = WidgetIds.multiwigets_widgets_subproduct_amount_cents;
      AndesTextView subproductAmountCents = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subproductAmountCents == null) {
        break missingId;
      }

      id = WidgetIds.subproducts_container;
      ConstraintLayout subproductsContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subproductsContainer == null) {
        break missingId;
      }

      id = WidgetIds.subproducts_image;
      AvatarImage subproductImage = (AvatarImage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subproductImage == null) {
        break missingId;
      }

      // The left and right containers are required like every other view, so bind fails if either
      // one is absent from the layout.
      id = WidgetIds.subproducts_left_container;
      LinearLayout leftContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = WidgetIds.subproducts_left_subtitle;
      AndesTextView leftSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftSubtitle == null) {
        break missingId;
      }

      id = WidgetIds.subproducts_left_title;
      AndesTextView leftTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = WidgetIds.subproducts_right_container;
      LinearLayout rightContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = WidgetIds.subproducts_right_subtitle;
      AndesTextView rightSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitle == null) {
        break missingId;
      }

      id = WidgetIds.subproducts_right_title;
      AndesTextView rightTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      return new SubproductsBinding(rootView, subproductAmount, subproductAmountCents,
          subproductsContainer, subproductImage, leftContainer, leftSubtitle, leftTitle,
          rightContainer, rightSubtitle, rightTitle);
    }
    // Reached only through a break. For example, if subproducts_image is absent, id still holds
    // WidgetIds.subproducts_image, and getResourceName turns it into the resource's full name for
    // the message. An id unknown to the resources makes this call itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
