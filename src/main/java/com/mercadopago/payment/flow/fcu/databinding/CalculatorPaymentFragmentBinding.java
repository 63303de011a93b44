/*
 * Binds the payment calculator layout, whose root is a FrameLayout, to typed fields for the amount
 * display, keyboard, currency segment, description button, three preset amount tags, feedback
 * toast, scroll view and a RealEstatesView. inflate builds the tree with no parent and calls bind.
 * bind resolves twelve children by id in a fixed order and requires all of them, throwing a
 * NullPointerException named after the first absent id. The root is cast rather than searched for,
 * and it is stored as both rootView and rootFrame.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl;
import com.quanerex.android.andesui.tag.AndesTagSimple;
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;
import com.mercadopago.android.point_ui.components.amountview.AmountView;
import com.mercadopago.android.point_ui.components.keyboard.Keyboard;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.widget.CoreCustomToast;
import com.mercadopago.payment.flow.fcu.widget.LockableScrollView;

public final class CalculatorPaymentFragmentBinding implements ViewBinding {
    /**
     * This is the same FrameLayout object as rootFrame; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AmountView amountView;

    /**
     * Unlike the root, this ConstraintLayout is found by id among the root's descendants, so it is
     * a child view and not the root itself.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AndesSegmentedControl currencySegment;

    @NonNull
    public final AndesButton etDescription;

    @NonNull
    public final CoreCustomToast feedbackToast;

    @NonNull
    public final Keyboard keyboard;

    @NonNull
    public final LockableScrollView lockableScrollView;

    @NonNull
    public final AndesTagSimple preSetAmountCenter;

    @NonNull
    public final AndesTagSimple preSetAmountLeft;

    @NonNull
    public final AndesTagSimple preSetAmountRight;

    @NonNull
    public final RealEstatesView realEstatesView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Several parameters share a type (the two FrameLayouts and the three AndesTagSimple tags), so
     * the compiler cannot catch swapped arguments; bind must pass them in exactly this order.
     */
    private CalculatorPaymentFragmentBinding(@NonNull FrameLayout rootView,
                                             @NonNull AmountView amountView,
                                             @NonNull FrameLayout rootFrame,
                                             @NonNull ConstraintLayout container,
                                             @NonNull AndesSegmentedControl currencySegment,
                                             @NonNull AndesButton etDescription,
                                             @NonNull CoreCustomToast feedbackToast,
                                             @NonNull Keyboard keyboard,
                                             @NonNull LockableScrollView lockableScrollView,
                                             @NonNull AndesTagSimple preSetAmountCenter,
                                             @NonNull AndesTagSimple preSetAmountLeft,
                                             @NonNull AndesTagSimple preSetAmountRight,
                                             @NonNull AndesProgressIndicatorIndeterminate progress,
                                             @NonNull RealEstatesView realEstatesView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.container = container;
        this.currencySegment = currencySegment;
        this.etDescription = etDescription;
        this.feedbackToast = feedbackToast;
        this.keyboard = keyboard;
        this.lockableScrollView = lockableScrollView;
        this.preSetAmountCenter = preSetAmountCenter;
        this.preSetAmountLeft = preSetAmountLeft;
        this.preSetAmountRight = preSetAmountRight;
        this.rootFrame = rootFrame;
        this.realEstatesView = realEstatesView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the FrameLayout detached, and its XML layout params
        // are not resolved until the caller attaches it.
        return bind(inflater.inflate(LayoutRes.calculator_payment_fragment, null, false));
    }

    @NonNull
    public static CalculatorPaymentFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written before its lookup, so leaving this block early keeps in id the exact
        // view that was missing.
        missingId: {
            id = FcuViewIds.amountView;
            // findChildViewById returns null when nothing below the root matches, and also when
            // the root has no children to search, so such a root is reported as a missing
            // amountView.
            AmountView amountView = (AmountView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which only looks at descendants, so
            // it is cast; a root of another type throws ClassCastException.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = FcuViewIds.container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = FcuViewIds.currencySegment;
            AndesSegmentedControl currencySegment =
                    (AndesSegmentedControl) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currencySegment == null) {
                break missingId;
            }

            id = FcuViewIds.etDescription;
            AndesButton etDescription = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = FcuViewIds.feedbackToast;
            CoreCustomToast feedbackToast = (CoreCustomToast) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (feedbackToast == null) {
                break missingId;
            }

            id = FcuViewIds.keyboard;
            Keyboard keyboard = (Keyboard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            id = FcuViewIds.lockable_scroll_view;
            LockableScrollView lockableScrollView =
                    (LockableScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lockableScrollView == null) {
                break missingId;
            }

            id = FcuViewIds.preSetAmountCenter;
            AndesTagSimple preSetAmountCenter = (AndesTagSimple) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (preSetAmountCenter == null) {
                break missingId;
            }

            id = FcuViewIds.preSetAmountLeft;
            AndesTagSimple preSetAmountLeft = (AndesTagSimple) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (preSetAmountLeft == null) {
                break missingId;
            }

            id = FcuViewIds.preSetAmountRight;
            AndesTagSimple preSetAmountRight = (AndesTagSimple) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (preSetAmountRight == null) {
                break missingId;
            }

            id = FcuViewIds.progress;
            // The progress indicator is required like every other view here: if it is absent,
            // binding ends with this id in the message.
            AndesProgressIndicatorIndeterminate progress =
                    (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = FcuViewIds.realEstatesView;
            RealEstatesView realEstatesView = (RealEstatesView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (realEstatesView == null) {
                break missingId;
            }

            // The cast root is passed twice, as rootView and rootFrame, so both fields reference
            // one FrameLayout.
            return new CalculatorPaymentFragmentBinding(rootFrame, amountView, rootFrame,
                    container, currencySegment, etDescription, feedbackToast, keyboard,
                    lockableScrollView, preSetAmountCenter, preSetAmountLeft, preSetAmountRight,
                    progress, realEstatesView);
        }
        // Example: if the keyboard and the progress indicator are both absent, the keyboard lookup
        // fails first, so only the keyboard id's name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
