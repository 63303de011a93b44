/*
 * Binds one loan carousel card layout, either by inflating it with inflate or by wrapping an
 * existing view with bind, and exposes its child views as final fields. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. It then turns
 * that id into its resource name for a NullPointerException message. The root is cast to CardView
 * and held both as rootView and as card, so those two fields always point at the same view. All
 * fields are set once in the private constructor and never change.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.WidgetLayouts;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

public final class LoanCarouselItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; it is the same object as card because bind passes the cast root for both.
   */
  public final CardView rootView;

  public final CardView card;

  public final ActionableConstraintLayout container;

  public final AppCompatImageView image;

  public final AndesTextView loanText;

  public final CardView pillBlurBackground;

  public final Group pillGroup;

  public final AndesTextView pillLimitText;

  private LoanCarouselItemBinding(CardView rootView, Guideline bannerGuideline,
      CardView card, ActionableConstraintLayout container,
      AppCompatImageView image, AndesTextView loanText,
      CardView pillBlurBackground, Group pillGroup,
      AndesTextView pillLimitText) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.image = image;
    this.loanText = loanText;
    this.pillBlurBackground = pillBlurBackground;
    this.pillGroup = pillGroup;
    this.pillLimitText = pillLimitText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add getRoot() to a parent
   * itself, and the root's XML layout params are not resolved against any parent here.
   */
  public static LoanCarouselItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(WidgetLayouts.multiwidget_widgets_loan_carousel_item, null, false));
  }

  /**
   * id holds whichever lookup is under way, so after a break the message names exactly the first
   * absent child; for example, if image_banner is absent, container has already been found and the
   * lookups for the four later children never run.
   */
  public static LoanCarouselItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = WidgetIds.banner_guideline;
      Guideline bannerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideline == null) {
        break missingId;
      }
      // The cast comes after the guideline check, so a root that is not a CardView fails with
      // ClassCastException only once the guideline has been found.
      CardView view = (CardView) rootView;

      id = WidgetIds.container_carrousel;
      ActionableConstraintLayout container = (ActionableConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = WidgetIds.image_banner;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = WidgetIds.loan_banner_text;
      AndesTextView loanText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (loanText == null) {
        break missingId;
      }

      id = WidgetIds.pill_blur_background;
      CardView pillBlurBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (pillBlurBackground == null) {
        break missingId;
      }

      id = WidgetIds.pill_group;
      Group pillGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (pillGroup == null) {
        break missingId;
      }

      id = WidgetIds.pill_limit_text;
      AndesTextView pillLimitText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (pillLimitText == null) {
        break missingId;
      }

      return new LoanCarouselItemBinding(view, bannerGuideline, view, container,
          image, loanText, pillBlurBackground, pillGroup, pillLimitText);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
