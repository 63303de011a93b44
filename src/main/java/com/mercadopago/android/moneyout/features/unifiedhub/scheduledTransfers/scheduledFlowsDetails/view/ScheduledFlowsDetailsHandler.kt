/*
 * Fills in error screens and handles the results of pausing or continuing a recurrence on the
 * scheduled flow details screen. It is a one-argument callback whose behaviour is fixed when it is
 * constructed. The first constructor stores an error state with the mode it is given. The second
 * always uses mode 2 and stores the update response. On each call, modes 0 and 1 configure the
 * ErrorViewBuilder passed in, while mode 2 reads the action passed in, updates the activity's
 * recurrence switch, shows a snackbar and, on success, sets a result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.DetailsErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.FlowDetailsAction
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.FlowDetailsRetry
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.NetworkErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.RecurrenceUpdateReadyState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.RecurrenceUpdateResponse
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.VoucherErrorState

/**
 * Mode 0 sets up the voucher error screen, mode 1 the details error screen and mode 2 reacts to
 * the recurrence update states.
 */
class ScheduledFlowsDetailsHandler : Function1<Any?, Unit> {
    /**
     * Chooses the branch in invoke, and each branch casts both state and the invoke argument to
     * the types it expects, so a mode that does not match the stored state ends in a
     * ClassCastException.
     */
    private val mode: Int
    private val state: Any
    private val activity: ScheduledFlowsDetailsActivity

    /**
     * Callers pass 0 with a VoucherErrorState or 1 with a DetailsErrorState; any other mode
     * reaches the else branch, which casts state to RecurrenceUpdateResponse.
     */
    constructor(errorState: ScheduledFlowsErrorState, activity: ScheduledFlowsDetailsActivity, mode: Int) {
        this.mode = mode
        this.state = errorState
        this.activity = activity
    }

    constructor(activity: ScheduledFlowsDetailsActivity, response: RecurrenceUpdateResponse) {
        this.mode = 2
        this.activity = activity
        this.state = response
    }

    /**
     * value is untyped: modes 0 and 1 expect an ErrorViewBuilder, and mode 2 expects a
     * FlowDetailsAction.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Copies three things into the builder: the error type, the activity's string form
                // as the origin and the throwable's stack trace. It then points retry at the
                // activity's voucher retry.
                val builder = value as ErrorViewBuilder
                val voucherError = state as VoucherErrorState
                builder.setErrorType(voucherError.errorType.value)
                builder.setOrigin(activity.toString())
                builder.setStackTrace(voucherError.throwable.stackTraceToString())
                builder.onRetry = activity::onVoucherErrorRetry
            }
            1 -> {
                val builder = value as ErrorViewBuilder
                val detailsError = state as DetailsErrorState
                builder.setErrorType(detailsError.errorType.value)
                builder.setOrigin(activity.toString())
                builder.setStackTrace(detailsError.throwable.stackTraceToString())
                // Same setup as mode 0, except that retry goes to the activity's general
                // onErrorRetry.
                builder.onRetry = activity::onErrorRetry
            }
            else -> {
                // In this branch state is the response given to the second constructor, read only
                // for its status.
                when (val uiState = value as FlowDetailsAction) {
                    is FlowDetailsRetry -> {
                        // On a retry action only the switch type changes, to DISABLED; no snackbar
                        // is shown and no result is set.
                        activity.binding.recurrenceSwitch.binding.switch.type = AndesSwitchType.DISABLED
                    }
                    is RecurrenceUpdateReadyState -> {
                        val response = state as RecurrenceUpdateResponse
                        // Any status other than "continue" counts as a pause, so status "paused"
                        // reads pause_success_snackbar; a missing or null param gives an empty
                        // snackbar text.
                        val snackbarMessage = if (response.status == "continue") {
                            activity.params["continue_success_snackbar"] as String? ?: ""
                        } else {
                            activity.params["pause_success_snackbar"] as String? ?: ""
                        }

                        // The switch is enabled again before the snackbar appears, in both the
                        // success branch and the network error branch.
                        activity.binding.recurrenceSwitch.binding.switch.type = AndesSwitchType.ENABLED

                        ViewUtils.showSnackbar(
                            view = activity.binding.root,
                            text = snackbarMessage,
                            type = AndesSnackbarType.SUCCESS
                        )

                        // Result code 22 is set on the activity, so a caller that started it for a
                        // result receives that code when it finishes; the error branch sets no
                        // result.
                        activity.setResult(22)
                    }
                    is NetworkErrorState -> {
                        val response = state as RecurrenceUpdateResponse
                        // Same status choice as on success, reading the error keys instead.
                        val errorSnackbarMessage = if (response.status == "continue") {
                            activity.params["continue_error_snackbar"] as String? ?: ""
                        } else {
                            activity.params["pause_error_snackbar"] as String? ?: ""
                        }

                        activity.binding.recurrenceSwitch.binding.switch.type = AndesSwitchType.ENABLED

                        ViewUtils.showSnackbar(
                            view = activity.binding.root,
                            text = errorSnackbarMessage,
                            type = AndesSnackbarType.ERROR
                        )

                        if (activity.binding.recurrenceSwitch.binding.switch.type == AndesSwitchType.ENABLED) {
                            activity.binding.recurrenceSwitch.binding.switch.status = AndesSwitchStatus.UNCHECKED
                        } else {
                            activity.binding.recurrenceSwitch.binding.switch.status = AndesSwitchStatus.CHECKED
                        }
                    }
                    else -> {
                        state as RecurrenceUpdateResponse
                    }
                }
            }
        }
    }
}
