/*
 * Turns one-shot delete-account outcome events into dashboard UI changes. The handler is invoked
 * as a function with an Event, consumes it, and dispatches on the outcome type. List updates go to
 * the accounts list in the activity binding. Success reloads recent accounts and may show a
 * success snackbar, failure may show an error built from a message code, and a network error shows
 * an error screen. Every piece of state it reads or changes lives on the activity given to the
 * constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorWithBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FailureOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.NetworkError2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SuccessOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.TransferOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.UpdateList

// Reacts to the delete-account status events of the dashboard.
internal class DeleteAccountStatusHandler(
    private val activity: TransferDashboardActivity
) : kotlin.jvm.functions.Function1<Event<TransferOutcome>, kotlin.Unit> {

    override fun invoke(event: Event<TransferOutcome>) {
        // When consume() returns null, nothing is handled.
        event.consume()?.let { handleDeleteAccountStatus(it) }
    }

    private fun handleDeleteAccountStatus(event: TransferOutcome) {
        when (event) {
            is UpdateList -> updateList(event)
            is SuccessOutcome -> deleteAccountSuccess()
            is FailureOutcome -> deleteOrEditAccountError()
            is NetworkError2 -> networkError(event.exception)
        }
    }

    private fun updateList(event: UpdateList) {
        activity.binding.list.updateMoneyAccountsList(event.list)
    }

    private fun deleteAccountSuccess() {
        // Reloads recent accounts after a deletion; the snackbar is shown only when extraParams
        // holds a success message for that key.
        activity.viewModel.getRecentAccounts()
        activity.extraParams?.get("transfer_hub_snackbar_message_success")?.let {
            ViewUtils.showSnackbar(activity.binding.dashboardGeneralContainer, it, AndesSnackbarType.SUCCESS)
        }
    }

    private fun deleteOrEditAccountError() {
        val extraParamsTX = activity.extraParams
        // If extraParams is null or lacks the error message key, the failure produces no visible
        // feedback.
        if (extraParamsTX != null) {
            val msgCode = extraParamsTX["transfer_hub_snackbar_message_error"]
            if (msgCode != null) {
                showErrorWithBuilder(
                    activity.binding.root,
                    (
                        DispatchingLambda(
                            msgCode,
                            activity,
                            9
                        )
                        )
                )
            }
        }
    }

    private fun networkError(exception: Exception) {
        // Nothing is shown when the activity has no content view.
        activity.contentView?.let {
            val lazyBlock = (
                ActivityCallbackLambda(
                    activity,
                    12
                )
                )
            // Shows the error screen on the content view, tagged with the activity's simple class
            // name, with the exception and the callback built above.
            showErrorScreenFor(
                it,
                TransferDashboardActivity::class.java.simpleName,
                exception,
                false,
                lazyBlock,
                null
            )
        }
    }
}
