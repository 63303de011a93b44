/*
 * Picks once, at construction, between the time-out and other-reason card-type-selection handlers
 * and forwards both interface members to the chosen one. Instances can only be made through
 * getHandler, because the constructor is private.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler

internal class TimeOutOrOtherCardTypeHandler private constructor(timeOut: Boolean?) : RejectionErrorHandler {

    /**
     * Only true selects the time-out handler; false and null both fall back to
     * OtherReasonCardTypeHandler.
     */
    private val errorHandler: RejectionErrorHandler = if (timeOut == true) TimeOutReasonCardTypeHandler else OtherReasonCardTypeHandler

    override val handlesRejection = errorHandler.handlesRejection

    override fun getViewErrorModel(context: Context) = errorHandler.getViewErrorModel(context)

    companion object HandlerFactory {
        fun getHandler (timeOut: Boolean?): Pair<String, RejectionErrorHandler> {
            // Pairs the delegated code with this wrapper. For example, getHandler(null) yields
            // "cc_rejected_other_reason" with a wrapper that forwards to
            // OtherReasonCardTypeHandler.
            return TimeOutOrOtherCardTypeHandler(timeOut).run { handlesRejection to this }
        }
    }
}
