/*
 * Turns delete-account results into UI reactions on the dashboard activity. Each Event is
 * unwrapped once and each of the four status kinds leads to its own reaction: a success reloads
 * recent accounts and may show a snackbar, a dialog status is shown over the item fragments, an
 * error may open an error screen with a retry action, and an info status goes to the inline status
 * message view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenPresenter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountDialog
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountInfo
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountSuccess

internal class DeleteAccountStatusObserver(private val activity: TransferDashboardActivity) :
    (Event<DeleteAccountStatus>) -> Unit {
    override fun invoke(event: Event<DeleteAccountStatus>) {
        // A null content ends the call with no UI change.
        val status = event.getContentIfNotHandled() ?: return
        when (status) {
            is DeleteAccountSuccess -> {
                // After a success the recent accounts are reloaded first, and the snackbar follows
                // only when extraParams exist and hold the success message key.
                activity.viewModel.refreshRecentAccounts()
                activity.extraParams?.get("transfer_hub_snackbar_message_success")?.let {
                    ViewUtils.showSnackbar(activity.binding.dashboardGeneralContainer, it, AndesSnackbarType.SUCCESS)
                }
            }
            is DeleteAccountDialog -> {
                // When itemFragmentList is null, the dialog status is dropped and nothing is
                // shown.
                activity.itemFragmentList?.let {
                    J4.c(
                        it,
                        TransferDashboardActivity::class.java.simpleName,
                        status.message,
                        false,
                        DashboardActionCallback(activity, 12),
                        null,
                        20
                    )
                }
            }
            is DeleteAccountError -> {
                // If extraParams is null or lacks the error message key, no error screen appears,
                // so the error passes with no visible reaction.
                activity.extraParams?.get("transfer_hub_snackbar_message_error")?.let {
                    ErrorScreenPresenter.showErrorScreen(activity.binding.root, ErrorRetryAction(it, activity, 0))
                }
            }
            is DeleteAccountInfo -> {
                // Info statuses stay on the dashboard and only update the inline status message.
                activity.binding.statusMessageView.show(status.message)
            }
        }
    }
}
