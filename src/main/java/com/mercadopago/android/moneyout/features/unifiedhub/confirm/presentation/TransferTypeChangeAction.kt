/*
 * Updates the continue button when the user switches between immediate and scheduled transfers,
 * and tracks the choice. Any other TransferType value leaves the screen unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.mercadopago.android.moneyout.commons.tracking.click
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType

internal class TransferTypeChangeAction(
    private val activity: ReviewAndConfirmActivity
) : (TransferType) -> Unit {
    override fun invoke(type: TransferType) {
        when (type) {
            TransferType.IMMEDIATE -> {
                // Immediate transfers need no date, so the button is enabled without any check.
                // The loader is switched on before the button state is set to ENABLED.
                activity.binding.continueButton.apply {
                    isEnabled = true
                    f()
                    activity.binding.loader.isLoading = true
                    ButtonProgressState.ENABLED.also { activity.binding.continueButton.state = it }
                }
                activity.trackEvent(click("/money_out/transfers/review_and_confirm/immediate_transfer_clicked", null))
            }

            TransferType.SCHEDULED -> {
                // Scheduled transfers depend on the session. For example, if current is null the
                // button becomes DISABLED, and it becomes ENABLED once current holds a value.
                val state = if (activity.viewModel.transferFlowSession.current == null) {
                    ButtonProgressState.DISABLED
                } else {
                    ButtonProgressState.ENABLED
                }
                activity.binding.continueButton.state = state
                activity.trackEvent(click("/money_out/transfers/review_and_confirms/scheduled_transfer_clicked", null))
            }

            else -> {}
        }
    }

}
