/*
 * One click listener class shared by several modals: each instance binds a modal and a case
 * number, and a click dismisses that modal. Cases 0 through 4 dismiss it directly, while any other
 * case hands the clicked view and the modal to
 * IntegrationSwitchViewHolder.dismissNotEditableDialog instead.
 */
package com.quanerex.android.instore.amountselection.ui;

import android.view.View;

import com.quanerex.android.andesui.modal.common.AndesModal2;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity;
import com.quanerex.android.security.security_ui.securitysettings.mp.ScreenLockSettingsActivity;
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.BottomSheetActionViewHolder;
import com.mercadopago.mpos.fcu.setting.viewholder.IntegrationSwitchViewHolder;

// Shared click listener; caseId selects which screen's modal it serves.
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 to 4 selects the default branch.
     */
    public final int caseId;
    public final AndesModal2 modal;

    public DismissClickListener(AndesModal2 modal, int caseId) {
        this.caseId = caseId;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        // The static reads only make sure the owning class is initialized.
        switch (this.caseId) {
            case 0:
                int defaultIndex = AbstractAmountActivity.DEFAULT_INDEX;
                this.modal.dismiss();
                return;
            case 1:
                int bankAccountIndex = SelectBankAccountActivity.DEFAULT_INDEX;
                this.modal.dismiss();
                return;
            // Case 2 touches no other class before dismissing.
            case 2:
                this.modal.dismiss();
                return;
            case 3:
                int originId = ScreenLockSettingsActivity.ORIGIN_ID;
                this.modal.dismiss();
                return;
            case 4:
                BottomSheetActionViewHolder.Companion companion = BottomSheetActionViewHolder.Companion;
                this.modal.dismiss();
                return;
            default:
                // The default branch is the only one that uses the clicked view.
                IntegrationSwitchViewHolder.dismissNotEditableDialog(view, this.modal);
                return;
        }
    }
}
