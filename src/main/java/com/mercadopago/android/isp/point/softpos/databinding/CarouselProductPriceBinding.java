/*
 * Binds the product-price layout. bind resolves eight required children: a product block, an
 * image, description, price and installments texts, and a shipping row with its own text and
 * image. It returns a binding only when every one is present. The product block is checked but
 * kept as no field. The root and the other seven views become public final references set once in
 * the private constructor, reached through inflate or bind.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class CarouselProductPriceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AndesTextView productDescription;

  public final CanvasImageView productImage;

  public final AndesTextView productInstallments;

  public final AndesTextView productPrice;

  public final AndesTextView productShipping;

  public final CanvasImageView productShippingImage;

  /**
   * Looked up last in bind, so its absence is reported only when all seven earlier children exist.
   */
  public final ConstraintLayout shippingContainer;

  private CarouselProductPriceBinding(ConstraintLayout root, ConstraintLayout productConstraint,
      AndesTextView productDescription, CanvasImageView productImage,
      AndesTextView productInstallments, AndesTextView productPrice, AndesTextView productShipping,
      CanvasImageView productShippingImage, ConstraintLayout shippingContainer) {
    this.root = root;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productInstallments = productInstallments;
    this.productPrice = productPrice;
    this.productShipping = productShipping;
    this.productShippingImage = productShippingImage;
    this.shippingContainer = shippingContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CarouselProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; layout parameters on the root element are not applied
    // until the caller adds it to a container.
    final View root = inflater.inflate(LayoutIds.softpos_carousel_product_price, null, false);
    return bind(root);
  }

  @NonNull
  public static CarouselProductPriceBinding bind(@NonNull View view) {
    int id;
    // Each step assigns id before its lookup so that, on a break, id names the view that was
    // missing rather than the one checked before it.
    missingId:
    {
      id = ViewIds.productConstraint;
      // findChildViewById returns null for a view that is not a ViewGroup, so a leaf view passed
      // in fails at this first check.
      ConstraintLayout productConstraint = ViewBindings.findChildViewById(view, id);
      if (productConstraint == null) {
        break missingId;
      }

      id = ViewIds.productDescription;
      AndesTextView productDescription = ViewBindings.findChildViewById(view, id);
      if (productDescription == null) {
        break missingId;
      }

      id = ViewIds.productImage;
      CanvasImageView productImage = ViewBindings.findChildViewById(view, id);
      if (productImage == null) {
        break missingId;
      }

      id = ViewIds.productInstallments;
      AndesTextView productInstallments = ViewBindings.findChildViewById(view, id);
      if (productInstallments == null) {
        break missingId;
      }

      id = ViewIds.productPrice;
      AndesTextView productPrice = ViewBindings.findChildViewById(view, id);
      if (productPrice == null) {
        break missingId;
      }

      id = ViewIds.productShipping;
      AndesTextView productShipping = ViewBindings.findChildViewById(view, id);
      if (productShipping == null) {
        break missingId;
      }

      id = ViewIds.productShippingImage;
      CanvasImageView productShippingImage = ViewBindings.findChildViewById(view, id);
      if (productShippingImage == null) {
        break missingId;
      }

      id = ViewIds.shippingContainer;
      ConstraintLayout shippingContainer = ViewBindings.findChildViewById(view, id);
      if (shippingContainer == null) {
        break missingId;
      }

      // Only the root and the seven other views become fields; productConstraint serves as a
      // presence check.
      return new CarouselProductPriceBinding((ConstraintLayout) view, productConstraint,
          productDescription, productImage, productInstallments, productPrice, productShipping,
          productShippingImage, shippingContainer);
    }
    // For a layout missing only the shipping image, the first six checks pass, id equals
    // ViewIds.productShippingImage, and the exception message ends with that resource's full name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
