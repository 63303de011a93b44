/*
 * Holds typed references to the views of a benefit row so callers reach them without repeated
 * lookups. The static bind method takes an already inflated root, looks up each required child by
 * id in a fixed order, casts it to its widget class, and turns the included placeholder into its
 * own BankingBenefitShimmerBinding. The private constructor runs only after every lookup has
 * succeeded, so a binding never holds a null view; if any view is absent, bind throws instead.
 * bind is the only factory here, so callers inflate the layout themselves.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class BankingBenefitBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout containerInBenefit;

    @NonNull
    public final FrameLayout containerOutBenefit;

    /**
     * A nested binding rather than a raw view, so placeholder children are reached through it, for
     * example includeShimmer.shimmerTitleBenefit.
     */
    @NonNull
    public final BankingBenefitShimmerBinding includeShimmer;

    @NonNull
    public final ImageView imageChevron;

    @NonNull
    public final ImageView imageIconBenefit;

    @NonNull
    public final LinearLayout linearAmountBenefit;

    @NonNull
    public final AndesTextView textAmountBenefit;

    @NonNull
    public final AndesTextView textAmountSymbolBenefit;

    @NonNull
    public final AndesTextView textTitleBenefit;

    /**
     * The view given to bind and returned by getRoot; every other view field is found beneath it.
     */
    @NonNull
    public final View rootView;

    /**
     * Private so that only bind, which has already checked each argument, can create a binding; it
     * just assigns fields.
     */
    private BankingBenefitBinding(@NonNull final View rootView,
                                  @NonNull final ConstraintLayout containerInBenefit,
                                  @NonNull final FrameLayout containerOutBenefit,
                                  @NonNull final ImageView imageChevron,
                                  @NonNull final ImageView imageIconBenefit,
                                  @NonNull final LinearLayout linearAmountBenefit,
                                  @NonNull final AndesTextView textAmountBenefit,
                                  @NonNull final AndesTextView textAmountSymbolBenefit,
                                  @NonNull final AndesTextView textTitleBenefit,
                                  @NonNull final BankingBenefitShimmerBinding includeShimmer) {
        this.rootView = rootView;
        this.containerInBenefit = containerInBenefit;
        this.containerOutBenefit = containerOutBenefit;
        this.imageChevron = imageChevron;
        this.imageIconBenefit = imageIconBenefit;
        this.linearAmountBenefit = linearAmountBenefit;
        this.textAmountBenefit = textAmountBenefit;
        this.textAmountSymbolBenefit = textAmountSymbolBenefit;
        this.textTitleBenefit = textTitleBenefit;
        this.includeShimmer = includeShimmer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankingBenefitBinding bind(@NonNull final View rootView) {
        // Set before each lookup so that, on a miss, it still holds the id that was not found when
        // control reaches the throw.
        int id;
        // Every null check that fails leaves this block and falls through to the throw; only full
        // success returns from inside.
        missingId: {
            id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_container_in_benefit;
            final ConstraintLayout containerInBenefit = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerInBenefit != null) {
                id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_container_out_benefit;
                final FrameLayout containerOutBenefit = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (containerOutBenefit != null) {
                    id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_image_chevron;
                    final ImageView imageChevron = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (imageChevron != null) {
                        id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_image_icon_benefit;
                        final ImageView imageIconBenefit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (imageIconBenefit != null) {
                            id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_linear_amount_benefit;
                            final LinearLayout linearAmountBenefit = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (linearAmountBenefit != null) {
                                id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_text_amount_benefit;
                                final AndesTextView textAmountBenefit = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (textAmountBenefit != null) {
                                    id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_text_amount_symbol_benefit;
                                    final AndesTextView textAmountSymbolBenefit = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (textAmountSymbolBenefit != null) {
                                        id = com.quanerex.android.wallet.home.sections.ViewIds.bankingv2_text_title_benefit;
                                        final AndesTextView textTitleBenefit = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (textTitleBenefit != null) {
                                            id = com.quanerex.android.wallet.home.sections.ViewIds.include_shimmer;
                                            // Fetched as a plain View without a cast, since its
                                            // children are bound separately on the next line.
                                            final View includeShimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (includeShimmer != null) {
                                                // This can itself throw, naming the missing
                                                // placeholder child, even though every outer view
                                                // was found.
                                                final BankingBenefitShimmerBinding includeShimmerBinding = BankingBenefitShimmerBinding.bind(includeShimmer);
                                                return new BankingBenefitBinding(rootView, containerInBenefit, containerOutBenefit, imageChevron, imageIconBenefit, linearAmountBenefit, textAmountBenefit, textAmountSymbolBenefit, textTitleBenefit, includeShimmerBinding);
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
        // Example: if only the amount symbol view is absent, the first six lookups succeed and id
        // is left at bankingv2_text_amount_symbol_benefit. getResourceName then turns it into the
        // resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
