/*
 * Binds the fee-from screen's layout. bind requires six views: a payment card, a feedback view,
 * three chevron rows and a title. It tries them in that fixed order, each only after the one
 * before it was found. The first missing ID ends the search and is named in a
 * NullPointerException. Only the feedback view and the three rows are kept as public fields next
 * to the root; the card and title are checked for presence and then dropped.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;
import com.mercadopago.android.point_ui.components.rowchevron.RowChevron;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivityFeeFromBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FeedbackView feeFromFeedbackView;
    public final RowChevron rowBuyer;
    public final RowChevron rowOnePayment;
    public final RowChevron rowSeller;

    /**
     * cardPayment and titleFeeFrom are accepted here but not assigned, so they are not reachable
     * from the binding.
     */
    private ActivityFeeFromBinding(ConstraintLayout rootView, AndesCard cardPayment, FeedbackView feeFromFeedbackView,
                                   RowChevron rowBuyer, RowChevron rowOnePayment, RowChevron rowSeller, AndesTextView titleFeeFrom) {
        this.root = rootView;
        this.feeFromFeedbackView = feeFromFeedbackView;
        this.rowBuyer = rowBuyer;
        this.rowOnePayment = rowOnePayment;
        this.rowSeller = rowSeller;
    }

    public static ActivityFeeFromBinding bind(View view) {
        // Lookup starts with the payment card, so a layout without it fails on this ID before any
        // of the rows is checked.
        int id = FcuViewIds.cardPayment;
        AndesCard cardPayment = (AndesCard) ViewBindings.findChildViewById(view, id);
        if (cardPayment != null) {
            id = FcuViewIds.feeFromFeedbackView;
            FeedbackView feeFromFeedbackView = (FeedbackView) ViewBindings.findChildViewById(view, id);
            if (feeFromFeedbackView != null) {
                id = FcuViewIds.rowBuyer;
                RowChevron rowBuyer = (RowChevron) ViewBindings.findChildViewById(view, id);
                if (rowBuyer != null) {
                    id = FcuViewIds.rowOnePayment;
                    RowChevron rowOnePayment = (RowChevron) ViewBindings.findChildViewById(view, id);
                    if (rowOnePayment != null) {
                        id = FcuViewIds.rowSeller;
                        RowChevron rowSeller = (RowChevron) ViewBindings.findChildViewById(view, id);
                        if (rowSeller != null) {
                            id = FcuViewIds.titleFeeFrom;
                            AndesTextView titleFeeFrom = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (titleFeeFrom != null) {
                                // The cast to ConstraintLayout happens only here, after all six
                                // lookups have succeeded; any other root type throws
                                // ClassCastException at this point.
                                return new ActivityFeeFromBinding((ConstraintLayout) view, cardPayment, feeFromFeedbackView,
                                        rowBuyer, rowOnePayment, rowSeller, titleFeeFrom);
                            }
                        }
                    }
                }
            }
        }
        // id keeps the ID whose lookup returned null. For example, if rowOnePayment is absent, the
        // message names rowOnePayment, and rowSeller and titleFeeFrom are never tried.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityFeeFromBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so its root layout params are
        // not resolved until the caller adds it somewhere.
        return bind(inflater.inflate(LayoutRes.activity_fee_from, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
