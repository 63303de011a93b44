/*
 * Binds the skeleton placeholder layout. The root itself serves as skeletonContainer, and bind
 * checks for a card and three shimmer views before building the binding. The binding exposes only
 * root and skeletonContainer, and both reference the same ConstraintLayout.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class CarouselSkeletonBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Same object as root: bind assigns the cast view to both.
   */
  public final ConstraintLayout skeletonContainer;

  private CarouselSkeletonBinding(ConstraintLayout root, ConstraintLayout skeletonContainer,
      CardView skeletonCard1, ShimmerFrameLayout skeletonDescription,
      ShimmerFrameLayout skeletonTitle, ShimmerFrameLayout skeletonTitle2) {
    this.root = root;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    final View root = inflater.inflate(LayoutIds.softpos_carousel_skeleton, null, false);
    return bind(root);
  }

  @NonNull
  public static CarouselSkeletonBinding bind(@NonNull View view) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing child is reported.
    final ConstraintLayout skeletonContainer = (ConstraintLayout) view;
    int id;
    missingId:
    {
      // Checked in the order card, description, title, second title; the first null decides the
      // reported id.
      id = ViewIds.skeleton_card1;
      CardView skeletonCard1 = ViewBindings.findChildViewById(view, id);
      if (skeletonCard1 == null) {
        break missingId;
      }

      id = ViewIds.skeleton_description;
      ShimmerFrameLayout skeletonDescription = ViewBindings.findChildViewById(view, id);
      if (skeletonDescription == null) {
        break missingId;
      }

      id = ViewIds.skeleton_title;
      ShimmerFrameLayout skeletonTitle = ViewBindings.findChildViewById(view, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = ViewIds.skeleton_title_2;
      ShimmerFrameLayout skeletonTitle2 = ViewBindings.findChildViewById(view, id);
      if (skeletonTitle2 == null) {
        break missingId;
      }

      return new CarouselSkeletonBinding((ConstraintLayout) view, skeletonContainer, skeletonCard1,
          skeletonDescription, skeletonTitle, skeletonTitle2);
    }
    // CarouselActivityBinding also calls bind on its skeleton child, so this exception can come
    // out of binding the carousel screen.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
