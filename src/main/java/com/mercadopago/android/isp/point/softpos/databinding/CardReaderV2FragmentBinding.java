/*
 * Binds the card-reader screen layout to typed view references. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up seven required children in a fixed order
 * and stops at the first one that is absent. The binding keeps the root, the animation, its
 * container, the amount field and two text views as fields. The installments row and installments
 * amount are passed to the constructor as well, so bind requires them to be present.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class CardReaderV2FragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout root must be one.
   */
  public final ConstraintLayout root;

  public final CanvasAnimationView cardReaderLottieAnimation;

  public final ConstraintLayout softposCardReaderAnimationContainer;

  public final AndesAmountFieldSimple textViewAmount;

  public final AndesTextView textViewEventTitle;

  public final AndesTextView textViewInstallments;

  private CardReaderV2FragmentBinding(ConstraintLayout root,
      CanvasAnimationView cardReaderLottieAnimation, LinearLayout linearLayoutInstallments,
      ConstraintLayout softposCardReaderAnimationContainer,
      AndesAmountFieldSimple textViewAmount, AndesTextView textViewEventTitle,
      AndesTextView textViewInstallments, AndesMoneyAmount textViewInstallmentsAmount) {
    this.root = root;
    this.cardReaderLottieAnimation = cardReaderLottieAnimation;
    this.softposCardReaderAnimationContainer = softposCardReaderAnimationContainer;
    this.textViewAmount = textViewAmount;
    this.textViewEventTitle = textViewEventTitle;
    this.textViewInstallments = textViewInstallments;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CardReaderV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must add
    // getRoot() to a container itself; with no parent, layout parameters declared on the root
    // element are not applied.
    final View root = inflater.inflate(LayoutIds.softpos_fragment_card_reader_v2, null, false);
    return bind(root);
  }

  @NonNull
  public static CardReaderV2FragmentBinding bind(@NonNull View view) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the view it was looking for,
    // which skips the constructor and reaches the error path below.
    missingId:
    {
      id = ViewIds.cardReaderLottieAnimation;
      // findChildViewById searches the children of view and their subtrees but not view itself,
      // and returns null when view is not a ViewGroup.
      CanvasAnimationView cardReaderLottieAnimation = ViewBindings.findChildViewById(view, id);
      if (cardReaderLottieAnimation == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutInstallments;
      LinearLayout linearLayoutInstallments = ViewBindings.findChildViewById(view, id);
      if (linearLayoutInstallments == null) {
        break missingId;
      }

      id = ViewIds.softposCardReaderAnimationContainer;
      ConstraintLayout softposCardReaderAnimationContainer = ViewBindings.findChildViewById(view, id);
      if (softposCardReaderAnimationContainer == null) {
        break missingId;
      }

      id = ViewIds.textViewAmount;
      AndesAmountFieldSimple textViewAmount = ViewBindings.findChildViewById(view, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = ViewIds.textViewEventTitle;
      AndesTextView textViewEventTitle = ViewBindings.findChildViewById(view, id);
      if (textViewEventTitle == null) {
        break missingId;
      }

      id = ViewIds.textViewInstallments;
      AndesTextView textViewInstallments = ViewBindings.findChildViewById(view, id);
      if (textViewInstallments == null) {
        break missingId;
      }

      id = ViewIds.textViewInstallmentsAmount;
      AndesMoneyAmount textViewInstallmentsAmount =
          ViewBindings.findChildViewById(view, id);
      if (textViewInstallmentsAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast comes last, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new CardReaderV2FragmentBinding((ConstraintLayout) view, cardReaderLottieAnimation,
          linearLayoutInstallments, softposCardReaderAnimationContainer, textViewAmount,
          textViewEventTitle, textViewInstallments, textViewInstallmentsAmount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, if only the event title is absent, the first four checks pass, id holds
    // ViewIds.textViewEventTitle, and the exception names that entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
