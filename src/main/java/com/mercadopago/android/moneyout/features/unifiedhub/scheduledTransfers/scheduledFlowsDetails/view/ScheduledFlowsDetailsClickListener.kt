/*
 * Handles the three clicks of the cancel flow on the details screen, chosen by action. A click on
 * the transfer's action button is tracked and opens a card modal built from the button's
 * modalInformation. The modal's buttons come from ScheduledFlowsModalButtonsCreator, and its show
 * and dismiss callbacks are ScheduledFlowsDetailsInvoker objects. Confirming cancels recurrent Pix
 * flows through the view model; otherwise it hands the id and type back to the caller as the
 * activity result. Declining only tracks the choice and dismisses the modal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

import android.content.Intent
import android.view.View
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsDetailsResponse

/**
 * The payload must be an AndesModal2 for CANCEL_ACTION and DISMISS_ACTION, and an ActionButton for
 * any other action. Otherwise the cast throws.
 */
class ScheduledFlowsDetailsClickListener(
    val activity: ScheduledFlowsDetailsActivity,
    val payload: Any,
    val action: Int
) : View.OnClickListener {

    companion object {
        const val CANCEL_ACTION = 0
        const val DISMISS_ACTION = 1
        const val CLICK_ACTION = 2
    }

    override fun onClick(v: View?) {
        when (action) {
            // Both flow_id and from must contain pix_recurrent. For example,
            // flow_id=pix_recurrent_x with no from parameter falls through to the result path.
            CANCEL_ACTION -> {
                // Recurrent Pix flows are cancelled here; other transfers hand the cancellation back to the caller
                if (activity.intent.data?.getQueryParameter("flow_id")?.contains("pix_recurrent") == true &&
                    activity.intent.data?.getQueryParameter("from")?.contains("pix_recurrent") == true
                ) {
                    // If the id is missing, the modal is dismissed and onClick returns without
                    // calling cancelScheduled.
                    activity.viewModel.cancelScheduled(
                        activity.getTransferId() ?: run {
                            (payload as AndesModal2).dismiss()
                            return
                        },
                        activity.getTransferType(),
                        activity.intent.data?.getQueryParameter("flow_id"),
                        activity.intent.data?.getQueryParameter("from")
                    )
                    (payload as AndesModal2).dismiss()

                    return
                }
                activity.trackEvent(
                    createMoneyOutTrack(
                        "/money_out/transfers/scheduled_transfer_detail/modal/confirm",
                        null
                    )
                )
                // The caller receives DEFAULT_FLAG with cancel_transfer_id and
                // cancel_transfer_type extras, either of which may be null.
                Intent().let { i ->
                    i.putExtra("cancel_transfer_id", activity.getTransferId())
                    i.putExtra("cancel_transfer_type", activity.getTransferType())
                    activity.setResult(ScheduledFlowsDetailsActivity.DEFAULT_FLAG, i)
                }
                activity.finish()
                (payload as AndesModal2).dismiss()
            }
            // Declining the modal only tracks the choice and closes it; no view model call is made
            // and no result is set.
            DISMISS_ACTION -> {
                activity.trackEvent(
                    createMoneyOutTrack(
                        "/money_out/transfers/scheduled_transfer_detail/modal/cancel",
                        null
                    )
                )
                (payload as AndesModal2).dismiss()
            }
            else -> {
                // Any action value other than 0 or 1 lands here, including CLICK_ACTION.
                activity.trackEvent(
                    createMoneyOutTrack(
                        "/money_out/transfers/scheduled_transfer_detail/cancel_transfer_click",
                        null
                    )
                )
                // Throws if the button has no modalInformation.
                val data = (payload as ScheduledFlowsDetailsResponse.ActionButton).modalInformation!!
                val content = AndesModalContent(data.title, data.body)
                val buttonsCreator = ScheduledFlowsModalButtonsCreator(activity, data)
                // The modal is dismissible and has a close button; closing it runs the invoker
                // built with DISMISS_ACTION.
                val modal = AndesModalFactory.cardModal(content)
                    .dismissible(true)
                    .showCloseButton(true)
                    .buttonGroupCreator(buttonsCreator)
                    .onDismissCallback(
                        ScheduledFlowsDetailsInvoker(
                            activity,
                            DISMISS_ACTION
                        )
                    )
                    .onModalShowCallback(
                        ScheduledFlowsDetailsInvoker(
                            activity,
                            CLICK_ACTION
                        )
                    )
                    .build()
                modal.show(activity)
            }
        }
    }
}
