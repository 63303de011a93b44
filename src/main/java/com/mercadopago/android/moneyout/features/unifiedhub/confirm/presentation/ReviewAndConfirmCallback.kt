/*
 * Routes several review-screen callbacks through one function type, chosen by the action code
 * given at construction: back handling, applying a schedule date, or setting the transfer reason.
 * The response is untyped and cast for each code. The caller must pass an OnBackPressedCallback
 * for code 0, a nullable Calendar for code 1 and an AccountItem.Option for any other code. Passing
 * a mismatched type throws ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.activity.OnBackPressedCallback
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountItem
import java.util.Calendar

internal class ReviewAndConfirmCallback(
    private val activity: ReviewAndConfirmActivity,
    private val actionType: Int,
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) = when (actionType) {
        // Collapses the expanded bottom sheet; otherwise keeps the entered data before leaving.
        HANDLE_BACK -> (response as OnBackPressedCallback).run {
            activity.run {
                // When validationPending is false, this branch does nothing at all.
                if (validationPending) {
                    if (binding.bottomSheet.state == AndesBottomSheetState.EXPANDED) {
                        binding.bottomSheet.A()
                    } else {
                        // Non-null reference and description values are copied into the transfer
                        // session repository before navigateBack runs. A null value leaves the
                        // stored one unchanged.
                        viewModel.reference?.let { transferSessionRepository.reference = it }
                        viewModel.description?.let { transferSessionRepository.saveDescription(it) }
                        if (viewModel.flowData?.transfersCheckoutIntegration == true) {
                            transfersCheckoutIntegration = true
                        }
                        navigateBack()
                    }
                }
            }
        }
        // A null Calendar is passed through unchanged, so applyScheduleDate must accept a cleared
        // date.
        APPLY_SCHEDULE -> (response as Calendar?).run { activity.applyScheduleDate(this) }
        SET_REASON_ID -> (response as AccountItem.Option).run {
            activity.viewModel.setSelectedReasonId(this.id)
            activity.trackEvent(
                TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/edit_reason_clicked", null),
            )
        }
        else -> (response as AccountItem.Option).run {
            activity.viewModel.setSelectedReasonId(this.id)
            activity.trackEvent(
                TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/edit_reason_clicked", null),
            )
        }
    }

    companion object {
        private const val HANDLE_BACK = 0
        private const val APPLY_SCHEDULE = 1
        private const val SET_REASON_ID = 2
    }
}
