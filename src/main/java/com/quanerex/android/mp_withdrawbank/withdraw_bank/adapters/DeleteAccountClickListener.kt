/*
 * Shows a confirmation modal for deleting one bank account, then records that the modal was shown
 * with two analytics trackers. It reaches the screen through the adapter's listener, its activity
 * and that activity's presenter. The modal's text and buttons come from the presenter's delete
 * confirmation model. If the presenter has no view or no model, it returns before showing or
 * tracking anything.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters

import android.view.View
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.webkitcomponent.DispatchingFunction0
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount
import java.util.Locale

internal class DeleteAccountClickListener(
    private val adapter: BankAccountListAdapter,
    private val bankAccount: BankAccount,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The adapter's listener must be a SelectBankAccountListener, or this cast throws.
        val listener = adapter.adapterListener as SelectBankAccountListener
        val presenter = listener.activity.presenter
        // A null view returns quietly, but a non-null view of another type makes the cast throw.
        val activity = presenter.view as SelectBankAccountActivity? ?: return
        val model = presenter.deleteConfirmationModel ?: return

        // Ask the user to confirm before the account is deleted
        val content = AndesModalContent(model.modalTitle, model.modalDescription, null, null, null)
        // The account is handed to the button group, so the buttons act on this row's account.
        AndesModalFactory.createCardBuilder(content)
            .buttonGroupCreator(FeedbackModalButtonGroupCreator(2, activity, model, bankAccount))
            .dismissible(true)
            .onDismissCallback(DispatchingFunction0(activity, 21))
            .build()
            .show(activity)

        // Both trackers run only after the modal has been shown, so an early return above skips
        // all tracking.
        val siteId = AuthenticationFacade.getSiteId()
        val userId = AuthenticationFacade.getUserId()
        MeliDataTracker.trackView("withdraw/select_bank/delete_account_modal").send()
        // The page name is the same path in upper case with a trailing slash:
        // "WITHDRAW/SELECT_BANK/DELETE_ACCOUNT_MODAL/".
        GATracker.trackPage(
            siteId,
            "withdraw/select_bank/delete_account_modal".uppercase(Locale.getDefault()) + "/",
            null,
            userId,
            null,
            activity
        )
    }
}
