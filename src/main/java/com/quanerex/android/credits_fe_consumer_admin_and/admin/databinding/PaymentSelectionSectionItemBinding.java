/*
 * Binds one selectable item row in a payment selection section: bind looks up twelve child views
 * by id in a fixed order, stops at the first null and throws a NullPointerException naming that
 * id, and otherwise builds a binding with typed fields for the amount, checkbox, chevron, both
 * images, a count and four text views. chevronContainer is not a child but the root itself cast to
 * ConstraintLayout, so it and rootView are the same object. inflate creates the row with no parent
 * and then runs the same checks.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.views.TextView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.LayoutIds;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSelectionSectionItemBinding implements ViewBinding {
  @NonNull
  public final AndesMoneyAmount amount;

  @NonNull
  public final AndesCheckbox checkbox;

  @NonNull
  public final ImageView chevron;

  /**
   * Holds the root row, not a nested container, so changes made through it, such as padding or a
   * click listener, apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout chevronContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final AndesTextView textCount;

  @NonNull
  public final TextView textExtraValue;

  @NonNull
  public final TextView textSubValue;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private PaymentSelectionSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesMoneyAmount amount, @NonNull AndesCheckbox checkbox,
      @NonNull ImageView chevron, @NonNull ConstraintLayout chevronContainer,
      @NonNull LinearLayout linearLayoutChevron, @NonNull LinearLayout linearLayoutImages,
      @NonNull AppCompatImageView primaryImage, @NonNull AppCompatImageView secondaryImage,
      @NonNull AndesTextView textCount, @NonNull TextView textExtraValue,
      @NonNull TextView textSubValue, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkbox = checkbox;
    this.chevron = chevron;
    this.chevronContainer = chevronContainer;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.textCount = textCount;
    this.textExtraValue = textExtraValue;
    this.textSubValue = textSubValue;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectionSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are dropped here; the row gets whatever
    // layout params its eventual parent assigns when it is attached.
    View root = inflater.inflate(LayoutIds.credits_fe_consumer_admin_and_admin_payment_selection_section_item, null, false);
    return bind(root);
  }

  @NonNull
  public static PaymentSelectionSectionItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    // Twelve lookups feed the break below and run top to bottom, so a layout lacking both chevron
    // and textTitle reports chevron, and only once chevron is present does the next bind report
    // textTitle.
    missingId: {
      id = ViewIds.amount;
      AndesMoneyAmount amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The field is named checkbox but the id is checkBox, the same id constant the section
      // header binding uses.
      id = ViewIds.checkBox;
      AndesCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // Taken from the root by cast, so a root of another type throws ClassCastException here,
      // after amount, checkbox and chevron have already been found.
      ConstraintLayout chevronContainer = (ConstraintLayout) rootView;

      id = ViewIds.linear_layout_chevron;
      LinearLayout linearLayoutChevron = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChevron == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutImages;
      LinearLayout linearLayoutImages = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImages == null) {
        break missingId;
      }

      id = ViewIds.primaryImage;
      // AppCompatImageView is required here while chevron accepts any ImageView; a view under this
      // id that is not an AppCompatImageView fails the assignment with ClassCastException.
      AppCompatImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ViewIds.secondaryImage;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = ViewIds.textCount;
      // textCount alone is an AndesTextView while the other texts use the credits TextView type,
      // so each view's class in the XML must match its variable's type.
      AndesTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = ViewIds.textExtraValue;
      TextView textExtraValue = ViewBindings.findChildViewById(rootView, id);
      if (textExtraValue == null) {
        break missingId;
      }

      id = ViewIds.textSubValue;
      TextView textSubValue = ViewBindings.findChildViewById(rootView, id);
      if (textSubValue == null) {
        break missingId;
      }

      id = ViewIds.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PaymentSelectionSectionItemBinding((ConstraintLayout) rootView, amount, checkbox,
          chevron, chevronContainer, linearLayoutChevron, linearLayoutImages, primaryImage,
          secondaryImage, textCount, textExtraValue, textSubValue, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
