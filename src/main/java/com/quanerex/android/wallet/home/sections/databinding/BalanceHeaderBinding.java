/*
 * Binds a balance header layout: bind looks up twelve child views by ID under an inflated root and
 * hands them to the private constructor, which stores them with the root in final fields. The kept
 * views are a ConstraintLayout for the amount, AndesTextView subtitle and symbol, two
 * RollingTextView amount parts, two amount parts whose names end in Old, two shimmer skeletons, a
 * HeaderBalanceView, an ImageButton and a pill view. No lookup happens after construction, so each
 * field keeps the instance found at bind time.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.api.common.balance.view.BalanceTextView;
import com.quanerex.android.wallet.home.api.common.pill.view.HomePillView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderBalanceView;
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.RollingTextView;

public final class BalanceHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout amountLayout;

    @NonNull
    public final AndesTextView amountSubtitle;

    @NonNull
    public final AndesTextView amountSymbol;

    /**
     * amountTitle and amountTitleDecimals come from different IDs and are separate RollingTextView
     * instances, so each can be set without touching the other.
     */
    @NonNull
    public final RollingTextView amountTitle;

    @NonNull
    public final RollingTextView amountTitleDecimals;

    @NonNull
    public final AndesTextView amountTitleDecimalsOld;

    @NonNull
    public final BalanceTextView amountTitleOld;

    @NonNull
    public final ShimmerFrameLayout balanceAmountSkeleton;

    @NonNull
    public final ShimmerFrameLayout balanceRowSkeleton;

    @NonNull
    public final HeaderBalanceView headerBalance;

    @NonNull
    public final ImageButton hiddenButton;

    @NonNull
    public final HomePillView homeBadgeCdi;

    @NonNull
    public final View root;

    /**
     * Only assigns fields. The constructor is private, so bind is its only caller, and bind passes
     * nothing until all twelve views are non-null.
     */
    private BalanceHeaderBinding(@NonNull View rootView,
            @NonNull ConstraintLayout amountLayout,
            @NonNull AndesTextView amountSubtitle, @NonNull AndesTextView amountSymbol,
            @NonNull RollingTextView amountTitle, @NonNull RollingTextView amountTitleDecimals,
            @NonNull AndesTextView amountTitleDecimalsOld,
            @NonNull BalanceTextView amountTitleOld,
            @NonNull ShimmerFrameLayout balanceAmountSkeleton,
            @NonNull ShimmerFrameLayout balanceRowSkeleton, @NonNull HeaderBalanceView headerBalance,
            @NonNull ImageButton hiddenButton, @NonNull HomePillView homeBadgeCdi) {
        this.root = rootView;
        this.amountLayout = amountLayout;
        this.amountSubtitle = amountSubtitle;
        this.amountSymbol = amountSymbol;
        this.amountTitle = amountTitle;
        this.amountTitleDecimals = amountTitleDecimals;
        this.amountTitleDecimalsOld = amountTitleDecimalsOld;
        this.amountTitleOld = amountTitleOld;
        this.balanceAmountSkeleton = balanceAmountSkeleton;
        this.balanceRowSkeleton = balanceRowSkeleton;
        this.headerBalance = headerBalance;
        this.hiddenButton = hiddenButton;
        this.homeBadgeCdi = homeBadgeCdi;
    }

    @NonNull
    public static BalanceHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup. When a lookup fails, id still holds that
        // view's ID, so the exception below names the first missing view, and later IDs are never
        // tried.
        int id = ViewIds.amount_layout;
        // A view found under an ID but of another class fails the cast with ClassCastException
        // rather than reaching the NullPointerException at the end.
        ConstraintLayout amountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (amountLayout != null) {
            id = ViewIds.amount_subtitle;
            AndesTextView amountSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountSubtitle != null) {
                id = ViewIds.amount_symbol;
                AndesTextView amountSymbol = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (amountSymbol != null) {
                    id = ViewIds.amount_title;
                    RollingTextView amountTitle = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
                    if (amountTitle != null) {
                        id = ViewIds.amount_title_decimals;
                        RollingTextView amountTitleDecimals = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
                        if (amountTitleDecimals != null) {
                            id = ViewIds.amount_title_decimals_old;
                            AndesTextView amountTitleDecimalsOld = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (amountTitleDecimalsOld != null) {
                                id = ViewIds.amount_title_old;
                                BalanceTextView amountTitleOld = (BalanceTextView) ViewBindings.findChildViewById(rootView, id);
                                if (amountTitleOld != null) {
                                    // Both shimmer layouts are required in the same way as the
                                    // visible amount views; a layout without either one fails to
                                    // bind.
                                    id = ViewIds.balance_amount_skeleton;
                                    ShimmerFrameLayout balanceAmountSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (balanceAmountSkeleton != null) {
                                        id = ViewIds.balance_row_skeleton;
                                        ShimmerFrameLayout balanceRowSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (balanceRowSkeleton != null) {
                                            id = ViewIds.header_balance;
                                            HeaderBalanceView headerBalance = (HeaderBalanceView) ViewBindings.findChildViewById(rootView, id);
                                            if (headerBalance != null) {
                                                id = ViewIds.hidden_button;
                                                ImageButton hiddenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                if (hiddenButton != null) {
                                                    id = ViewIds.home_badge_cdi;
                                                    HomePillView homeBadgeCdi = (HomePillView) ViewBindings.findChildViewById(rootView, id);
                                                    if (homeBadgeCdi != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. Any null falls out of the nested ifs to
                                                        // the throw.
                                                        return new BalanceHeaderBinding(rootView, amountLayout,
                                                                amountSubtitle, amountSymbol, amountTitle,
                                                                amountTitleDecimals, amountTitleDecimalsOld,
                                                                amountTitleOld, balanceAmountSkeleton,
                                                                balanceRowSkeleton, headerBalance, hiddenButton,
                                                                homeBadgeCdi);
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
        // getResourceName turns the numeric id into its resource name. For example, if only
        // hidden_button is absent, the message names that ID rather than a bare integer. Throwing
        // here makes a layout mismatch fail at bind time instead of at the first use of a field.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
