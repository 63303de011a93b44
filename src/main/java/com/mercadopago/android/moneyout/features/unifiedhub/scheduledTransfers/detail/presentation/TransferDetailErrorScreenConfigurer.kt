/*
 * Fills an ErrorViewBuilder for the transfer detail error screen from an error event, picking one
 * of two setups by branch; the state observer passes 0 with a VoucherError and 1 with an
 * ErrorResult2. Both branches set code, description, title and a retry listener, and they differ
 * in the cast, the description text and the retry handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.ErrorResult2
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailEvent
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.VoucherError

// Branch 0 expects a VoucherError state, any other value an ErrorResult2 state.
class TransferDetailErrorScreenConfigurer(
    val state: TransferDetailEvent,
    val activity: TransferDetailActivity,
    val branch: Int
) : (ErrorViewBuilder) -> Unit {
    override fun invoke(builder: ErrorViewBuilder) {
        when (branch) {
            0 -> builder.run {
                // The cast throws ClassCastException when the branch and state type do not match;
                // after it succeeds, state is smart-cast, so the next lines read state.exception
                // without another cast.
                setErrorCode((state as VoucherError).errorCode.value)
                setDescription(activity.toString())
                // The title carries the full stack trace text of the event's exception.
                setTitle(state.exception.stackTraceToString())
                // Retry goes to the voucher-specific handler, whereas the other branch uses the
                // general error retry.
                retryListener = showVoucherErrorRetry(activity)
            }

            else -> builder.run {
                setErrorCode((state as ErrorResult2).errorCode.value)
                setDescription(activity.javaClass.simpleName)
                setTitle(state.exception.stackTraceToString())
                retryListener = showErrorRetry(activity)
            }
        }
    }
}
