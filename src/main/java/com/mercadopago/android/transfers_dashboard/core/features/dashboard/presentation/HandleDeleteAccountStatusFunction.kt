/*
 * Reacts to delete-account status events inside the activity's scope, reading each status through
 * getContentIfNotHandled and doing nothing when that yields null. Success clears the stored status
 * and may show a success snackbar. Loading hands the content container, the activity's class name
 * and the status message to s4.b, with a callback that clears the status. Error shows the error
 * screen, whose callback shows an error snackbar. Event statuses go straight to the status view.
 * Only the success and loading branches clear the status.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DeleteAccountStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DeleteErrorStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DeleteEventStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DeleteLoadingStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DeleteSuccessStatus
import com.google.android.gms.internal.mlkit_vision_face.s4

/**
 * Keeps the activity as receiver so every branch can reach viewModel, binding, extraParams and
 * contentContainer directly.
 */
private class HandleDeleteAccountStatusFunction(
    private val receiver: TransferDashboardActivity
) : (Event<DeleteAccountStatus>) -> Unit {
    override fun invoke(event: Event<DeleteAccountStatus>) {
        receiver.run {
            event.getContentIfNotHandled()?.let { status ->
                when (status) {
                    is DeleteSuccessStatus -> {
                        // The status is cleared even when no success message is set; the snackbar
                        // appears only if extraParams holds a String under this key.
                        viewModel.clearDeleteStatus()
                        (extraParams?.get("transfer_hub_snackbar_message_success") as String?)?.let { message ->
                            ViewUtils.showSnackbar(binding.dashboardGeneralContainer, message, AndesSnackbarType.SUCCESS)
                        }
                    }

                    is DeleteLoadingStatus -> {
                        // With a null contentContainer the loading status is ignored and left
                        // uncleared.
                        contentContainer?.let { container ->
                            s4.b(
                                container,
                                TransferDashboardActivity::class.java.simpleName,
                                status.message,
                                { viewModel.clearDeleteStatus() }
                            )
                        }
                    }

                    is DeleteErrorStatus -> {
                        (extraParams?.get("transfer_hub_snackbar_message_error") as String?)?.let { message ->
                            ErrorScreenHandler.show(
                                binding.root,
                                {
                                    // Runs only when ErrorScreenHandler invokes it; the whole
                                    // error branch, screen included, is skipped when extraParams
                                    // has no error message.
                                    ViewUtils.showSnackbar(
                                        binding.dashboardGeneralContainer,
                                        message,
                                        AndesSnackbarType.ERROR
                                    )
                                }
                            )
                        }
                    }

                    is DeleteEventStatus -> {
                        // Like the error branch, this leaves the stored status uncleared and
                        // ignores extraParams.
                        binding.statusView.showStatus(status.event)
                    }
                }
            }
        }
    }
}
