/*
 * Wraps one of two deferred pieces of work on the transfer detail activity as a no-argument
 * function, so a caller can hold the work and run it later and receive its result typed only as
 * Any.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.TransferDetailActivityBinding

// Branch 0 inflates the screen binding, any other value tracks the modal view.
class TransferDetailDeferredAction(val activity: TransferDetailActivity, val branch: Int) : () -> Any {
    /**
     * with(activity) lets layoutInflater, getContentView and trackEvent resolve against the
     * activity, so both branches act on that screen.
     */
    override fun invoke(): Any = with(activity) {
        when (branch) {
            // Inflates with attachToRoot false, so the view is not added to the content view here;
            // the caller gets the binding back.
            0 -> TransferDetailActivityBinding.bind(
                layoutInflater.inflate(LayoutResources.moneyout_transfer_detail_activity, getContentView(), false)
            )
            else -> trackEvent(
                TrackBuilders.createTrack("/money_out/transfers/scheduled_transfer_detail/modal", null)
            )
        }
    }
}
