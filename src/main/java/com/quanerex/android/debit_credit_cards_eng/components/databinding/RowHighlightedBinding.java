/*
 * Gives typed access to the highlighted-row layout: a title, an amount split into integer and
 * decimal texts, a hidden-amount image, an additional description, a button, and a message area
 * with its own icon and shimmer. bind resolves twelve child ids in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. inflate builds the layout detached and delegates to bind. The root FrameLayout also
 * serves as rowHighlightedContainer, so both fields reference one view.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class RowHighlightedBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final TextView additionalDescription;
    public final TextView amount;
    public final TextView button;
    /**
     * The ConstraintLayout found by the ctHightlightedContainer id; the field keeps that id's
     * spelling.
     */
    public final ConstraintLayout ctHightlightedContainer;
    public final TextView decimalAmount;
    public final ImageView hiddenAmount;
    public final ImageView ivMessageIcon;
    public final TextView message;
    public final ConstraintLayout messageContainer;
    /**
     * This is the root FrameLayout itself, the same object as rootView.
     */
    public final FrameLayout rowHighlightedContainer;
    public final ShimmerFrameLayout shimmerMessageIcon;
    public final TextView title;

    /**
     * insideContainer is one of the required arguments. bind will not build the binding if that
     * view is absent.
     */
    private RowHighlightedBinding(
        FrameLayout rootView,
        TextView additionalDescription,
        TextView amount,
        TextView button,
        ConstraintLayout ctHightlightedContainer,
        TextView decimalAmount,
        ImageView hiddenAmount,
        ConstraintLayout insideContainer,
        ImageView ivMessageIcon,
        TextView message,
        ConstraintLayout messageContainer,
        FrameLayout rowHighlightedContainer,
        ShimmerFrameLayout shimmerMessageIcon,
        TextView title) {
        this.rootView = rootView;
        this.additionalDescription = additionalDescription;
        this.amount = amount;
        this.button = button;
        this.ctHightlightedContainer = ctHightlightedContainer;
        this.decimalAmount = decimalAmount;
        this.hiddenAmount = hiddenAmount;
        this.ivMessageIcon = ivMessageIcon;
        this.message = message;
        this.messageContainer = messageContainer;
        this.rowHighlightedContainer = rowHighlightedContainer;
        this.shimmerMessageIcon = shimmerMessageIcon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RowHighlightedBinding bind(View rootView) {
        // The lookups run in this order: additionalDescription, amount, button,
        // ctHightlightedContainer, decimalAmount, hiddenAmount, insideContainer, ivMessageIcon,
        // message, messageContainer, shimmerMessageIcon, title. That order decides which id a
        // failure reports; for example, a layout missing both amount and title reports amount.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.additionalDescription;
        TextView additionalDescriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (additionalDescriptionView != null) {
            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.amount;
            TextView amountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (amountView != null) {
                i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.button;
                TextView buttonView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (buttonView != null) {
                    i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ctHightlightedContainer;
                    ConstraintLayout highlightedContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                    if (highlightedContainer != null) {
                        i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.decimalAmount;
                        TextView decimalAmountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                        if (decimalAmountView != null) {
                            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.hiddenAmount;
                            ImageView hiddenAmountView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                            if (hiddenAmountView != null) {
                                // insideContainer must exist for bind to succeed; a layout without
                                // it throws here.
                                i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.insideContainer;
                                ConstraintLayout insideContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                if (insideContainer != null) {
                                    i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ivMessageIcon;
                                    ImageView messageIconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                    if (messageIconView != null) {
                                        i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.message;
                                        TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                        if (messageView != null) {
                                            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.messageContainer;
                                            ConstraintLayout messageContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                            if (messageContainer != null) {
                                                // The root cast comes after ten children are
                                                // resolved and before the shimmer and title lookups.
                                                // A root that is not a FrameLayout throws
                                                // ClassCastException at this point.
                                                FrameLayout frameLayout = (FrameLayout) rootView;

                                                i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.shimmerMessageIcon;
                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                                if (shimmerFrameLayout != null) {
                                                    i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.title;
                                                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                                                    if (titleView != null) {
                                                        // frameLayout fills both the rootView and the
                                                        // rowHighlightedContainer arguments.
                                                        return new RowHighlightedBinding(
                                                            frameLayout,
                                                            additionalDescriptionView,
                                                            amountView,
                                                            buttonView,
                                                            highlightedContainer,
                                                            decimalAmountView,
                                                            hiddenAmountView,
                                                            insideContainer,
                                                            messageIconView,
                                                            messageView,
                                                            messageContainer,
                                                            frameLayout,
                                                            shimmerFrameLayout,
                                                            titleView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the id of the failed lookup. For example, if all views up to messageContainer
        // resolve but shimmerMessageIcon does not, the message names shimmerMessageIcon.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowHighlightedBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so its root is not attached anywhere until the
        // caller adds getRoot().
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_row_highlighted, null, false));
    }
}
