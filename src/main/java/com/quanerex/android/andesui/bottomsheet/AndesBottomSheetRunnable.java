/*
 * Runnable that performs one action on a bottom sheet, chosen by the variant: applying a pending
 * state, hiding it through one of two view model helpers, expanding it, or turning off
 * collapse-on-back. Variant 3 and the default both call expand(), so any value above 4 also
 * expands the sheet.
 */
package com.quanerex.android.andesui.bottomsheet;

import com.quanerex.android.credits.merchant.enrollment.viewmodel.AmountInputSimulatorStepViewModel;
import com.quanerex.android.maxwell_integrations.components.bottomsheet.MaxwellBottomSheetActivity;
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListBaseFragment;

public final class AndesBottomSheetRunnable implements Runnable {
    // Selects which action run() performs on the sheet.
    public final int variant;
    public final AndesBottomSheet sheet;

    public AndesBottomSheetRunnable(AndesBottomSheet andesBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = andesBottomSheet;
    }

    @Override
    public final void run() {
        int currentVariant = this.variant;
        AndesBottomSheet andesBottomSheet = this.sheet;
        switch (currentVariant) {
            case 0:
                AndesBottomSheet.applyPendingState(andesBottomSheet);
                return;
            case 1:
                AmountInputSimulatorStepViewModel.hideActiveLoanSheet(andesBottomSheet);
                return;
            case 2:
                AmountInputSimulatorStepViewModel.hideDropdownSheet(andesBottomSheet);
                return;
            case 3:
                MaxwellBottomSheetActivity.Companion companion = MaxwellBottomSheetActivity.Companion;
                andesBottomSheet.expand();
                return;
            case 4:
                andesBottomSheet.setCollapsableOnBack(false);
                return;
            // Values other than 0 to 4, negatives included, expand the sheet here.
            default:
                int fragmentClassInit = CardListBaseFragment.CLASS_INIT;
                andesBottomSheet.expand();
                return;
        }
    }
}
