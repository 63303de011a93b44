/*
 * Binds the carousel screen, whose root is a scroll view, to typed references for two action
 * buttons, the carousel, its title and description, and an embedded skeleton. bind checks each
 * required child in turn. It hands the skeleton's subtree to CarouselSkeletonBinding.bind, so the
 * nested binding is built and checked while this one is being assembled. inflate only creates the
 * tree and delegates to bind.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.carousel.AndesCarousel;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class CarouselActivityBinding implements ViewBinding {
  public final NestedScrollView root;

  public final AndesButton actionPrimary;

  public final AndesButton actionSecondary;

  public final AndesCarousel crossellingCarousel;

  public final AndesTextView crossellingDescription;

  /**
   * Nested binding over the skeleton subtree found inside this layout; its root field is that
   * child view, not a separately inflated tree.
   */
  public final CarouselSkeletonBinding crossellingSkeleton;

  public final AndesTextView crossellingTitle;

  private CarouselActivityBinding(NestedScrollView root, AndesButton actionPrimary,
      AndesButton actionSecondary, AndesCarousel crossellingCarousel,
      AndesTextView crossellingDescription, CarouselSkeletonBinding crossellingSkeleton,
      AndesTextView crossellingTitle) {
    this.root = root;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.crossellingCarousel = crossellingCarousel;
    this.crossellingDescription = crossellingDescription;
    this.crossellingSkeleton = crossellingSkeleton;
    this.crossellingTitle = crossellingTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CarouselActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches getRoot() to a container itself.
    final View root = inflater.inflate(LayoutIds.softpos_carousel_activity, null, false);
    return bind(root);
  }

  @NonNull
  public static CarouselActivityBinding bind(@NonNull View view) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was missing.
    missingId:
    {
      id = ViewIds.actionPrimary;
      AndesButton actionPrimary = ViewBindings.findChildViewById(view, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = ViewIds.actionSecondary;
      AndesButton actionSecondary = ViewBindings.findChildViewById(view, id);
      if (actionSecondary == null) {
        break missingId;
      }

      id = ViewIds.crossellingCarousel;
      AndesCarousel crossellingCarousel = ViewBindings.findChildViewById(view, id);
      if (crossellingCarousel == null) {
        break missingId;
      }

      id = ViewIds.crossellingDescription;
      AndesTextView crossellingDescription = ViewBindings.findChildViewById(view, id);
      if (crossellingDescription == null) {
        break missingId;
      }

      id = ViewIds.crossellingSkeleton;
      View crossellingSkeletonView = ViewBindings.findChildViewById(view, id);
      if (crossellingSkeletonView == null) {
        break missingId;
      }
      // If the skeleton subtree lacks one of its own children, CarouselSkeletonBinding.bind throws
      // its own missing-view exception naming that child; it propagates straight out of this
      // method, and crossellingTitle is never checked.
      CarouselSkeletonBinding crossellingSkeleton = CarouselSkeletonBinding.bind(crossellingSkeletonView);

      id = ViewIds.crossellingTitle;
      AndesTextView crossellingTitle = ViewBindings.findChildViewById(view, id);
      if (crossellingTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // NestedScrollView fails with ClassCastException.
      return new CarouselActivityBinding((NestedScrollView) view, actionPrimary, actionSecondary,
          crossellingCarousel, crossellingDescription, crossellingSkeleton, crossellingTitle);
    }
    // id holds the first lookup that came back null, in the order primary button, secondary
    // button, carousel, description, skeleton, title; for example, a missing description is
    // reported even if the title is missing too.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
