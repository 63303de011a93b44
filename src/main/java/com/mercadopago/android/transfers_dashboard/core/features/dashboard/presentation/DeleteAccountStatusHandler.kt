/*
 * Reacts to status events from the account deletion flow by updating the dashboard activity. The
 * event's payload is consumed and cast to StatusCallback, and nothing happens when it is null. A
 * non-null payload of another type throws ClassCastException. Otherwise the concrete status
 * chooses one of four paths: a network error hand-off, a reload with a success snackbar, an error
 * screen, or a direct list update.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.google.android.gms.internal.mlkit_vision_face.Z3
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ErrorStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.NetworkError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.StatusCallback
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SuccessStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.UpdateList

class DeleteAccountStatusHandler(private val receiver: TransferDashboardActivity) : (Event<*>) -> Unit {
    override fun invoke(it: Event<*>) {
        (it.consume() as StatusCallback?)?.let {
            when (it) {
                is NetworkError -> {
                    // A null contentRoot drops the network error silently; otherwise the exception
                    // goes to Z3.a with the activity class name and an ActivityCallback built with
                    // 2.
                    receiver.contentRoot?.let { group ->
                        Z3.a(
                            group,
                            TransferDashboardActivity::class.java.simpleName.toString(),
                            it.exception,
                            ActivityCallback(receiver, 2))
                    }
                }
                is SuccessStatus -> {
                    // The view model reloads the recent accounts, and a snackbar appears only if
                    // the activity extras hold a value under the success message key.
                    receiver.viewModel.getRecentAccounts()
                    receiver.extras?.get("transfer_hub_snackbar_message_success")?.let {
                        ViewUtils.showSnackbar(receiver.binding.dashboardGeneralContainer, it, AndesSnackbarType.SUCCESS)
                    }
                }
                is ErrorStatus -> {
                    // An error screen appears only when the error message extra exists; that
                    // message, the activity and 1 go into the dispatcher.
                    receiver.extras?.get("transfer_hub_snackbar_message_error")?.let {
                        ErrorScreenHandler.showErrorScreen(
                            receiver.binding.root,
                            ErrorScreenDispatcher(it, receiver, 1)
                        )
                    }
                }
                is UpdateList -> {
                    // Swaps in the status's list directly, without reloading through the view
                    // model.
                    receiver.binding.recentAccountsList.updateItems(it.list)
                }
            }
        }
    }
}
