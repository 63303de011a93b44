/*
 * Binds the account number entry screen. inflate builds the layout without a parent, and bind
 * looks up eleven child views in a fixed order, returning a binding only if every one is found.
 * Each lookup reuses the single id variable, so when a view is missing the throw at the end names
 * the first absent id, and later ids are never checked. The root doubles as the layout field, and
 * getRoot returns it for the caller to attach.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes;
import com.quanerex.android.transfers_components.core.presentation.view.RegulatedFlowBannerView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountNumberBinding implements ViewBinding {
    public final CardNumberInputAndes accountNumber;
    public final AndesBottomSheet andesBottomSheet;
    public final ConstraintLayout bankAccountContainer;
    public final AndesTextView bankLabel;
    public final AndesTextView bankName;
    /**
     * This is typed as a plain View, so bind accepts any view class under
     * card_scanner_coach_mark_view and performs no cast on it.
     */
    public final View cardScannerCoachMarkView;
    public final AndesButton continueButton;
    /**
     * layout and rootView refer to the same ConstraintLayout, because bind passes the cast root
     * for both.
     */
    public final ConstraintLayout layout;
    public final AndesThumbnail imageThumbnail;
    public final RegulatedFlowBannerView regulatedFlowBanner;
    public final AndesTextView screenTitle;

    public final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which reaches it only after
     * every lookup returned non-null.
     */
    private AccountNumberBinding(ConstraintLayout rootView, CardNumberInputAndes accountNumber, AndesBottomSheet andesBottomSheet, ConstraintLayout bankAccountContainer, AndesTextView bankLabel, AndesTextView bankName, View cardScannerCoachMarkView, AndesButton continueButton, ConstraintLayout layout, FrameLayout permissionsModalLayout, AndesThumbnail imageThumbnail, RegulatedFlowBannerView regulatedFlowBanner, AndesTextView screenTitle) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.andesBottomSheet = andesBottomSheet;
        this.bankAccountContainer = bankAccountContainer;
        this.bankLabel = bankLabel;
        this.bankName = bankName;
        this.cardScannerCoachMarkView = cardScannerCoachMarkView;
        this.continueButton = continueButton;
        this.layout = layout;
        this.imageThumbnail = imageThumbnail;
        this.regulatedFlowBanner = regulatedFlowBanner;
        this.screenTitle = screenTitle;
    }

    public static AccountNumberBinding bind(View rootView) {
        // The nested checks start here, and their order decides which id the exception reports.
        // For example, a layout missing both bank_name and screen_title fails with bank_name,
        // because screen_title is never looked up.
        int id = ViewIds.account_number;
        CardNumberInputAndes accountNumber = (CardNumberInputAndes) ViewBindings.findChildViewById(rootView, id);
        if (accountNumber != null) {
            id = ViewIds.andes_bottom_sheet;
            AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
            if (andesBottomSheet != null) {
                id = ViewIds.bank_account_container;
                ConstraintLayout bankAccountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bankAccountContainer != null) {
                    id = ViewIds.bank_label;
                    AndesTextView bankLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (bankLabel != null) {
                        id = ViewIds.bank_name;
                        AndesTextView bankName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (bankName != null) {
                            id = ViewIds.card_scanner_coach_mark_view;
                            View cardScannerCoachMarkView = ViewBindings.findChildViewById(rootView, id);
                            if (cardScannerCoachMarkView != null) {
                                id = ViewIds.continue_button;
                                AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (continueButton != null) {
                                    // The root is cast to ConstraintLayout only after the first
                                    // seven lookups succeed. A root of another type therefore
                                    // throws ClassCastException here, while a view missing earlier
                                    // in the chain produces the NullPointerException first.
                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                    id = ViewIds.frame_layout_permissions_modal;
                                    FrameLayout permissionsModalLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    // A missing permissions modal frame fails the whole bind, just
                                    // as a missing visible control does.
                                    if (permissionsModalLayout != null) {
                                        id = ViewIds.image_thumbnail;
                                        AndesThumbnail imageThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id);
                                        if (imageThumbnail != null) {
                                            id = ViewIds.regulated_flow_banner;
                                            RegulatedFlowBannerView regulatedFlowBanner = (RegulatedFlowBannerView) ViewBindings.findChildViewById(rootView, id);
                                            if (regulatedFlowBanner != null) {
                                                id = ViewIds.screen_title;
                                                AndesTextView screenTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (screenTitle != null) {
                                                    // layout is passed twice, once as the root and once
                                                    // as the layout field.
                                                    return new AccountNumberBinding(layout, accountNumber, andesBottomSheet, bankAccountContainer, bankLabel, bankName, cardScannerCoachMarkView, continueButton, layout, permissionsModalLayout, imageThumbnail, regulatedFlowBanner, screenTitle);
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
        // Every failed null check falls through to this single throw. id still holds the value
        // assigned just before the failing lookup, and getResourceName turns it into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AccountNumberBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // unattached. The caller must attach getRoot itself, for example with setContentView.
        return bind(inflater.inflate(LayoutResources.moneyout_activity_account_number, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
