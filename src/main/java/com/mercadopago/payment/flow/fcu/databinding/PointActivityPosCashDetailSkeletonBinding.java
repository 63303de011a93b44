/*
 * Binds the point_activity_pos_cash_detail_skeleton layout, giving typed access to its divider and
 * summary layout. It can be built alone through inflate, which inflates the layout without a
 * parent and binds the root. It can also be built from PointActivityPosCashDetailBinding.bind,
 * which passes the skeleton view found inside the cash detail layout. Either way, bind checks
 * twelve required children in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;

/**
 * Only bind creates instances, and the fields never change after construction.
 */
public final class PointActivityPosCashDetailSkeletonBinding implements ViewBinding {
    public final View detailDivider;
    public final ConstraintLayout summary;
    /**
     * bind casts the view it receives to ShimmerFrameLayout, so when called from the outer
     * binding, the skeleton view in the cash detail layout must be of that type.
     */
    public final ShimmerFrameLayout rootView;

    /**
     * Parameters are matched by position in bind's call order. The text views come in value and
     * label pairs, with the summary layout between the payments pair and the withdrawals pair.
     */
    private PointActivityPosCashDetailSkeletonBinding(
            ShimmerFrameLayout shimmerFrameLayout, View detailDivider,
            AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3,
            AndesTextView andesTextView4, ConstraintLayout constraintLayout, AndesTextView cashWithdraws,
            AndesTextView cashWithdrawsLabel, AndesTextView andesTextView7, AndesTextView andesTextView8,
            AndesTextView andesTextView9, AndesTextView andesTextView10) {
        this.rootView = shimmerFrameLayout;
        this.detailDivider = detailDivider;
        this.summary = constraintLayout;
    }

    // Required views are checked in order; the id of the first missing one is reported.
    public static PointActivityPosCashDetailSkeletonBinding bind(final View rootView) {
        // id tracks the lookup in progress, so after a failed check it names the missing view.
        int id = FcuViewIds.point_pos_skeleton_cash_detail_divider;
        // Lookups search only the descendants of the view passed in. When called from the outer
        // binding, they never see views outside the skeleton subtree.
        final View detailDivider = ViewBindings.findChildViewById(rootView, id);
        if (detailDivider != null) {
            id = FcuViewIds.point_pos_skeleton_cash_incomes;
            final AndesTextView cashIncomes = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (cashIncomes != null) {
                id = FcuViewIds.point_pos_skeleton_cash_incomes_label;
                final AndesTextView cashIncomesLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (cashIncomesLabel != null) {
                    id = FcuViewIds.point_pos_skeleton_cash_payments;
                    final AndesTextView cashPayments = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (cashPayments != null) {
                        id = FcuViewIds.point_pos_skeleton_cash_payments_label;
                        final AndesTextView cashPaymentsLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (cashPaymentsLabel != null) {
                            id = FcuViewIds.point_pos_skeleton_cash_summary;
                            // The summary is the only ConstraintLayout. The other typed lookups
                            // here expect AndesTextView and throw ClassCastException on a view of
                            // another type.
                            final ConstraintLayout summary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (summary != null) {
                                id = FcuViewIds.point_pos_skeleton_cash_withdraws;
                                final AndesTextView cashWithdraws = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (cashWithdraws != null) {
                                    id = FcuViewIds.point_pos_skeleton_cash_withdraws_label;
                                    final AndesTextView cashWithdrawsLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (cashWithdrawsLabel != null) {
                                        id = FcuViewIds.point_pos_skeleton_initial_amount;
                                        final AndesTextView initialAmount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (initialAmount != null) {
                                            id = FcuViewIds.point_pos_skeleton_initial_amount_label;
                                            final AndesTextView initialAmountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (initialAmountLabel != null) {
                                                id = FcuViewIds.point_pos_skeleton_suggested_cash_amount;
                                                final AndesTextView suggestedCashAmount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (suggestedCashAmount != null) {
                                                    id = FcuViewIds.point_pos_skeleton_suggested_cash_amount_label;
                                                    final AndesTextView suggestedCashAmountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (suggestedCashAmountLabel != null) {
                                                        // Reached only after all twelve lookups return
                                                        // non-null views.
                                                        return new PointActivityPosCashDetailSkeletonBinding(
                                                                (ShimmerFrameLayout) rootView,
                                                                detailDivider,
                                                                cashIncomes,
                                                                cashIncomesLabel,
                                                                cashPayments,
                                                                cashPaymentsLabel,
                                                                summary,
                                                                cashWithdraws,
                                                                cashWithdrawsLabel,
                                                                initialAmount,
                                                                initialAmountLabel,
                                                                suggestedCashAmount,
                                                                suggestedCashAmountLabel);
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
        // Example: with point_pos_skeleton_initial_amount absent, id holds that entry and the
        // exception names it. A calling PointActivityPosCashDetailBinding.bind does not catch it,
        // so the caller sees a skeleton id in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PointActivityPosCashDetailSkeletonBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and unattached, so the caller must add the root to a
        // container; bind then validates the children.
        final View rootView = layoutInflater.inflate(LayoutRes.point_activity_pos_cash_detail_skeleton, null, false);
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        // Returns the ShimmerFrameLayout root, which is the same view the outer binding found as
        // its skeleton when built through that path.
        return rootView;
    }
}
