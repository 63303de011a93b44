/*
 * Binds the point_activity_pos_cash_detail layout to typed view references, including a nested
 * binding for its skeleton subtree. inflate builds the layout without a parent and hands the root
 * to bind. bind checks twenty-four required child views in a fixed order and hands the skeleton
 * view to PointActivityPosCashDetailSkeletonBinding.bind. It throws a NullPointerException naming
 * the first view it cannot find. A successful bind yields an immutable instance whose fields
 * expose the amount texts, the summary content, the dividers, and the last activities card with
 * its button, list, scroll view and spinner. getRoot returns the NestedScrollView root.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;

/**
 * Only bind creates instances. Every field is final and set once in the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
public final class PointActivityPosCashDetailBinding implements ViewBinding {
    public final View detailDivider;
    public final AndesTextView cashIncomes;
    public final CardView lastActivities;
    /**
     * Typed only as View because bind looks it up without a cast, so any view type with this id
     * passes.
     */
    public final View lastActivitiesButton;
    public final ImageView lastActivitiesButtonChevron;
    public final AndesTextView lastActivitiesButtonText;
    public final RecyclerView lastActivitiesRecycler;
    /**
     * A second scroll view, separate from rootView; bind requires the view with this id to be a
     * NestedScrollView.
     */
    public final NestedScrollView lastActivitiesScrollView;
    public final AndesProgressIndicatorIndeterminate lastActivitiesSpinner;
    public final AndesTextView cashPayments;
    public final ConstraintLayout summaryContent;
    /**
     * A binding rather than a view. bind builds it from the skeleton subtree, so its fields reach
     * the placeholder divider and summary, and its getRoot returns that subtree's
     * ShimmerFrameLayout.
     */
    public final PointActivityPosCashDetailSkeletonBinding summarySkeleton;
    public final AndesTextView cashWithdraws;
    public final AndesTextView initialAmount;
    public final View lastActivitiesDivider;
    public final View lastOperationsDivider;
    public final AndesTextView suggestedCashAmount;
    /**
     * bind casts the view it receives to NestedScrollView, so any other root type fails with
     * ClassCastException.
     */
    public final NestedScrollView rootView;

    /**
     * Parameters have generic names and are matched purely by position, so bind's call must follow
     * this order exactly. For example, andesTextView5 is cash payments and andesTextView9 is the
     * initial amount. Swapping two arguments of the same type still compiles but wires a field to
     * the wrong view.
     */
    private PointActivityPosCashDetailBinding(
            NestedScrollView nestedScrollView, View view, AndesTextView andesTextView,
            AndesTextView andesTextView2, CardView cardView, View view2,
            ImageView imageView, AndesTextView andesTextView3,
            RecyclerView recyclerView, NestedScrollView nestedScrollView2,
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate,
            AndesTextView andesTextView4, AndesTextView andesTextView5,
            AndesTextView andesTextView6, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            PointActivityPosCashDetailSkeletonBinding pointActivityPosCashDetailSkeletonBinding,
            AndesTextView andesTextView7, AndesTextView andesTextView8,
            AndesTextView andesTextView9, AndesTextView andesTextView10,
            View view3, View view4, AndesTextView andesTextView11,
            AndesTextView andesTextView12) {
        this.rootView = nestedScrollView;
        this.detailDivider = view;
        this.cashIncomes = andesTextView;
        this.lastActivities = cardView;
        this.lastActivitiesButton = view2;
        this.lastActivitiesButtonChevron = imageView;
        this.lastActivitiesButtonText = andesTextView3;
        this.lastActivitiesRecycler = recyclerView;
        this.lastActivitiesScrollView = nestedScrollView2;
        this.lastActivitiesSpinner = andesProgressIndicatorIndeterminate;
        this.cashPayments = andesTextView5;
        // constraintLayout2 is the summary content, the second ConstraintLayout bind passes, right
        // after the summary itself.
        this.summaryContent = constraintLayout2;
        this.summarySkeleton = pointActivityPosCashDetailSkeletonBinding;
        // andesTextView7 is the first text view bind passes after the skeleton binding, which is
        // cash withdrawals.
        this.cashWithdraws = andesTextView7;
        this.initialAmount = andesTextView9;
        this.lastActivitiesDivider = view3;
        this.lastOperationsDivider = view4;
        this.suggestedCashAmount = andesTextView11;
    }

    // Required views are checked in order; the id of the first missing one is reported.
    public static PointActivityPosCashDetailBinding bind(final View rootView) {
        // id always holds the id of the lookup in progress, so after a failed check it is the one
        // reported at the end.
        int id = FcuViewIds.point_pos_cash_detail_divider;
        // Untyped lookups like this one have no cast and accept any view with the id. The typed
        // lookups below throw ClassCastException when the id belongs to a view of another type.
        final View detailDivider = ViewBindings.findChildViewById(rootView, id);
        if (detailDivider != null) {
            id = FcuViewIds.point_pos_cash_incomes;
            final AndesTextView cashIncomes = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (cashIncomes != null) {
                id = FcuViewIds.point_pos_cash_incomes_label;
                // Labels are required just like the values beside them, so a missing label stops
                // bind here.
                final AndesTextView cashIncomesLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (cashIncomesLabel != null) {
                    id = FcuViewIds.point_pos_cash_last_activities;
                    // The last activities card is checked first, then its button, chevron, button
                    // text, list, inner scroll view and spinner, each as a separate required
                    // lookup.
                    final CardView lastActivities = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (lastActivities != null) {
                        id = FcuViewIds.point_pos_cash_last_activities_button;
                        final View lastActivitiesButton = ViewBindings.findChildViewById(rootView, id);
                        if (lastActivitiesButton != null) {
                            id = FcuViewIds.point_pos_cash_last_activities_button_chevron;
                            final ImageView lastActivitiesButtonChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (lastActivitiesButtonChevron != null) {
                                id = FcuViewIds.point_pos_cash_last_activities_button_text;
                                final AndesTextView lastActivitiesButtonText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (lastActivitiesButtonText != null) {
                                    id = FcuViewIds.point_pos_cash_last_activities_recycler;
                                    final RecyclerView lastActivitiesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (lastActivitiesRecycler != null) {
                                        id = FcuViewIds.point_pos_cash_last_activities_scroll_view;
                                        final NestedScrollView lastActivitiesScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (lastActivitiesScrollView != null) {
                                            id = FcuViewIds.point_pos_cash_last_activities_spinner;
                                            final AndesProgressIndicatorIndeterminate lastActivitiesSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
                                            if (lastActivitiesSpinner != null) {
                                                id = FcuViewIds.point_pos_cash_last_operations_label;
                                                final AndesTextView lastOperationsLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lastOperationsLabel != null) {
                                                    id = FcuViewIds.point_pos_cash_payments;
                                                    final AndesTextView cashPayments = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (cashPayments != null) {
                                                        id = FcuViewIds.point_pos_cash_payments_label;
                                                        final AndesTextView cashPaymentsLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (cashPaymentsLabel != null) {
                                                            id = FcuViewIds.point_pos_cash_summary;
                                                            // summary and summaryContent are separate required
                                                            // ConstraintLayouts, checked in that order.
                                                            final ConstraintLayout summary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (summary != null) {
                                                                id = FcuViewIds.point_pos_cash_summary_content;
                                                                final ConstraintLayout summaryContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (summaryContent != null) {
                                                                    id = FcuViewIds.point_pos_cash_summary_skeleton;
                                                                    // Looked up as a plain View because the nested bind
                                                                    // checks its type, casting it to ShimmerFrameLayout.
                                                                    final View summarySkeleton = ViewBindings.findChildViewById(rootView, id);
                                                                    if (summarySkeleton != null) {
                                                                        // Runs before the remaining outer checks. If any
                                                                        // skeleton child is missing, the nested bind throws
                                                                        // with the skeleton's own id, and the withdrawals,
                                                                        // amounts, dividers and suggested amount here are
                                                                        // never looked up. The nested lookups search only
                                                                        // below the skeleton view.
                                                                        final PointActivityPosCashDetailSkeletonBinding skeletonBinding = PointActivityPosCashDetailSkeletonBinding.bind(summarySkeleton);
                                                                        id = FcuViewIds.point_pos_cash_withdraws;
                                                                        final AndesTextView cashWithdraws = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (cashWithdraws != null) {
                                                                            id = FcuViewIds.point_pos_cash_withdraws_label;
                                                                            final AndesTextView cashWithdrawsLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (cashWithdrawsLabel != null) {
                                                                                id = FcuViewIds.point_pos_initial_amount;
                                                                                final AndesTextView initialAmount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (initialAmount != null) {
                                                                                    id = FcuViewIds.point_pos_initial_amount_label;
                                                                                    final AndesTextView initialAmountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (initialAmountLabel != null) {
                                                                                        // Both divider lookups are untyped and accept any
                                                                                        // view carrying their id.
                                                                                        id = FcuViewIds.point_pos_last_activities_divider;
                                                                                        final View lastActivitiesDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (lastActivitiesDivider != null) {
                                                                                            id = FcuViewIds.point_pos_last_operations_divider;
                                                                                            final View lastOperationsDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (lastOperationsDivider != null) {
                                                                                                id = FcuViewIds.point_pos_suggested_cash_amount;
                                                                                                final AndesTextView suggestedCashAmount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (suggestedCashAmount != null) {
                                                                                                    id = FcuViewIds.point_pos_suggested_cash_amount_label;
                                                                                                    final AndesTextView suggestedCashAmountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (suggestedCashAmountLabel != null) {
                                                                                                        // Reached only when all twenty-four required lookups
                                                                                                        // succeeded and the skeleton bound. Arguments must
                                                                                                        // follow the constructor's positional order.
                                                                                                        return new PointActivityPosCashDetailBinding(
                                                                                                                (NestedScrollView) rootView,
                                                                                                                detailDivider,
                                                                                                                cashIncomes,
                                                                                                                cashIncomesLabel,
                                                                                                                lastActivities,
                                                                                                                lastActivitiesButton,
                                                                                                                lastActivitiesButtonChevron,
                                                                                                                lastActivitiesButtonText,
                                                                                                                lastActivitiesRecycler,
                                                                                                                lastActivitiesScrollView,
                                                                                                                lastActivitiesSpinner,
                                                                                                                lastOperationsLabel,
                                                                                                                cashPayments,
                                                                                                                cashPaymentsLabel,
                                                                                                                summary,
                                                                                                                summaryContent,
                                                                                                                skeletonBinding,
                                                                                                                cashWithdraws,
                                                                                                                cashWithdrawsLabel,
                                                                                                                initialAmount,
                                                                                                                initialAmountLabel,
                                                                                                                lastActivitiesDivider,
                                                                                                                lastOperationsDivider,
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
        // Example: if point_pos_cash_summary_content is absent, id was set to it just before its
        // lookup returned null. The message names that entry, and no later view, including the
        // skeleton, is looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PointActivityPosCashDetailBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root unattached, without layout params
        // from the root XML element, so the caller must attach it. The skeleton view that bind
        // wraps must already be part of this inflated tree.
        final View rootView = layoutInflater.inflate(LayoutRes.point_activity_pos_cash_detail, null, false);
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        // Returns the outer NestedScrollView root, not the inner last activities scroll view.
        return rootView;
    }
}
