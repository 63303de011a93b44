/*
 * Passes a value picked on the review-and-confirm screen back into CustomProcessorRyCFragment. As
 * a one-argument function type it can be handed straight to a picker as its listener, and the
 * branch that runs is fixed by kind at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.customProcessorRyC

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountItem
import java.util.Calendar

// kind 0 handles a selected schedule date, any other kind a selected reason
class CustomProcessorRyCCallback(
    val fragment: CustomProcessorRyCFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // A null Calendar passes through unchanged; a param of any other type throws
                // ClassCastException.
                fragment.handleSchedulerDateSelection(param as Calendar?)
            }
            1 -> {
                val selectedOption = param as AccountItem.Option
                // Goes through the view model's setter, so the id is also stored in the transfer
                // session repository.
                fragment.viewModel.selectedReasonId = selectedOption.id
                fragment.trackAction(
                    TrackBuilders.build("/money_out/transfers/review_and_confirm/edit_reason_clicked", null)
                )
            }
            else -> {
                val selectedOption = param as AccountItem.Option
                fragment.viewModel.selectedReasonId = selectedOption.id
                fragment.trackAction(
                    TrackBuilders.build("/money_out/transfers/review_and_confirm/edit_reason_clicked", null)
                )
            }
        }
    }
}
