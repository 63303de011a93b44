/*
 * Gives typed access to the placeholder views of a benefit row. inflate builds the layout and
 * passes it to bind, which requires three child views and treats the root itself as the shimmer
 * frame. BankingBenefitBinding.bind also calls bind on its included placeholder.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class BankingBenefitShimmerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final View shimmerAmountBenefit;

    /**
     * Same object as rootView: bind casts the root once and passes it for both parameters.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    @NonNull
    public final View shimmerIconBenefit;

    @NonNull
    public final View shimmerTitleBenefit;

    private BankingBenefitShimmerBinding(@NonNull final ShimmerFrameLayout rootView,
                                         @NonNull final View shimmerAmountBenefit,
                                         @NonNull final ShimmerFrameLayout shimmerFrame,
                                         @NonNull final View shimmerIconBenefit,
                                         @NonNull final View shimmerTitleBenefit) {
        this.rootView = rootView;
        this.shimmerAmountBenefit = shimmerAmountBenefit;
        this.shimmerFrame = shimmerFrame;
        this.shimmerIconBenefit = shimmerIconBenefit;
        this.shimmerTitleBenefit = shimmerTitleBenefit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankingBenefitShimmerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container itself.
        return bind(inflater.inflate(WalletHomeViewIds.wallet_home_sections_bankingv2_benefit_shimmer, null, false));
    }

    @NonNull
    public static BankingBenefitShimmerBinding bind(@NonNull final View rootView) {
        // Holds the id being looked up, so the throw below names whichever of the three children
        // was missing first.
        int id;
        missingId: {
            id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_shimmer_amount_benefit;
            final View shimmerAmountBenefit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shimmerAmountBenefit != null) {
                // The cast runs only after the first child is found, so a root of another class
                // fails here with ClassCastException rather than the missing-view exception.
                final ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout)rootView;
                id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_shimmer_icon_benefit;
                final View shimmerIconBenefit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (shimmerIconBenefit != null) {
                    id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_shimmer_title_benefit;
                    final View shimmerTitleBenefit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (shimmerTitleBenefit != null) {
                        return new BankingBenefitShimmerBinding((ShimmerFrameLayout)rootView, shimmerAmountBenefit, shimmerFrame, shimmerIconBenefit, shimmerTitleBenefit);
                    }
                }
            }
        }
        // For instance, when only the title placeholder is absent, id is
        // bankingv2_shimmer_title_benefit here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
