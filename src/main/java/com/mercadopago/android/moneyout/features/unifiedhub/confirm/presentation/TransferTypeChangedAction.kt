/*
 * Updates the confirm button when the user switches between immediate and scheduled transfer, and
 * sends a tracking event for each switch. An immediate transfer always enables the button. A
 * scheduled transfer enables it only when the view model already holds a schedule date, the same
 * rule ScheduleDateChangedAction applies when a date is picked or cleared.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType

internal class TransferTypeChangedAction(private val receiver: ReviewAndConfirmActivity) :
    Function1<TransferType, Unit> {

    override fun invoke(transferType: TransferType) = with(receiver) {
        // Any other TransferType value changes nothing and sends no event.
        when (transferType) {
            TransferType.IMMEDIATE -> {
                binding.confirmButton.run {
                    isEnabled = true
                    f()
                }
                // Only the immediate branch updates the selector; the scheduled branch leaves it
                // as it is.
                binding.transferTypeSelector.setImmediateSelected(true)
                binding.confirmButton.setState(ButtonProgressState.ENABLED)
                trackEvent(
                    TrackBuilders.createMoneyOutTrack(
                        "/money_out/transfers/review_and_confirm/immediate_transfer_clicked",
                        null,
                    ),
                )
            }

            TransferType.SCHEDULED -> {
                // Example: switching to scheduled before any date is picked leaves scheduleDate
                // null, so the button stays disabled until ScheduleDateChangedAction receives a
                // date.
                if (viewModel.scheduleDate == null) {
                    binding.confirmButton.setState(ButtonProgressState.DISABLED)
                } else {
                    binding.confirmButton.setState(ButtonProgressState.ENABLED)
                }
                trackEvent(
                    TrackBuilders.createMoneyOutTrack(
                        "/money_out/transfers/review_and_confirms/scheduled_transfer_clicked",
                        null,
                    ),
                )
            }

            else -> Unit
        }
    }
}
