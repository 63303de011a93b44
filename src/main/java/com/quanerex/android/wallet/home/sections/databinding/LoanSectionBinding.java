/*
 * Holds typed references to the loan section: an ActionableSectionView root, icon, dot, title,
 * message and an inner ConstraintLayout. bind checks seven required child IDs in order, throwing
 * with the first missing ID's name, and casts the given view as the root between the sixth and
 * seventh lookups. inflate builds the layout detached and binds it, and getRoot returns the root
 * section view.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.view.section.ActionableSectionView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class LoanSectionBinding implements ViewBinding {
    public final ActionableSectionView rootView;
    public final LinearLayout walletHomeLoanContainerTitleDot;
    /**
     * Plain View because bind does not cast the wallet_home_loan_dot lookup result.
     */
    public final View walletHomeLoanDot;
    public final ImageView walletHomeLoanIcon;
    public final AndesTextView walletHomeLoanMessage;
    public final AndesTextView walletHomeLoanTitle;
    /**
     * Holds the same object as rootView, since bind passes the root section view for both.
     */
    public final ActionableSectionView walletHomeSectionLoan;
    public final ConstraintLayout walletHomeSectionLoanContainer;

    // The chevron view is checked in bind() but not kept as a field.
    private LoanSectionBinding(
            ActionableSectionView actionableSectionView,
            ImageView imageView,
            LinearLayout linearLayout,
            View view,
            ImageView imageView2,
            AndesTextView andesTextView,
            AndesTextView andesTextView2,
            ActionableSectionView actionableSectionView2,
            ConstraintLayout constraintLayout) {
        this.rootView = actionableSectionView;
        this.walletHomeLoanContainerTitleDot = linearLayout;
        this.walletHomeLoanDot = view;
        // The icon comes from the fifth argument, not the second; swapping them would store the
        // chevron ImageView as the icon.
        this.walletHomeLoanIcon = imageView2;
        this.walletHomeLoanMessage = andesTextView;
        this.walletHomeLoanTitle = andesTextView2;
        this.walletHomeSectionLoan = actionableSectionView2;
        this.walletHomeSectionLoanContainer = constraintLayout;
    }

    public static LoanSectionBinding bind(View view) {
        // The chevron is looked up first and is required, so a layout without it throws even
        // though no field keeps it.
        int i = ViewIds.wallet_home_loan_chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.wallet_home_loan_container_title_dot;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds.wallet_home_loan_dot;
                View dotView = ViewBindings.findChildViewById(view, i);
                if (dotView != null) {
                    i = ViewIds.wallet_home_loan_icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = ViewIds.wallet_home_loan_message;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = ViewIds.wallet_home_loan_title;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                // The root is cast after six lookups succeed and before the
                                // container lookup, so a missing container is reported only if the
                                // root type already matches.
                                ActionableSectionView actionableSectionView = (ActionableSectionView) view;
                                i = ViewIds.wallet_home_section_loan_container;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout != null) {
                                    // Argument order must match the constructor: the root is
                                    // passed first and again as the eighth argument, and the
                                    // chevron sits second.
                                    return new LoanSectionBinding(actionableSectionView, imageView, linearLayout, dotView,
                                            imageView2, andesTextView, andesTextView2, actionableSectionView,
                                            constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check lands here with i holding the ID that returned null, resolved to its
        // resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated without a parent and not attached; the caller adds getRoot() to its container.
     */
    public static LoanSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater
                .inflate(WalletHomeViewIds.wallet_home_sections_loan,
                        null,
                        false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
