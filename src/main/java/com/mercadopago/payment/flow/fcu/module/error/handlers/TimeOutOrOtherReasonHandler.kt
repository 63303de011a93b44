/*
 * Picks once, at construction, between TimeOutReasonHandler and OtherReasonHandler and forwards
 * both interface members to the chosen one. Instances come only from getHandler.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler

internal class TimeOutOrOtherReasonHandler private constructor(timeOut: Boolean?) : RejectionErrorHandler {

    /**
     * Only true selects time-out; false and null both give OtherReasonHandler.
     */
    private val errorHandler: RejectionErrorHandler = if (timeOut == true) TimeOutReasonHandler else OtherReasonHandler

    override val handlesRejection = errorHandler.handlesRejection

    override fun getViewErrorModel(context: Context) = errorHandler.getViewErrorModel(context)

    companion object HandlerFactory {
        fun getHandler (timeOut: Boolean?): Pair<String, RejectionErrorHandler> {
            // The pair's key is the same code whichever handler is chosen, since both delegates
            // declare "cc_rejected_other_reason".
            return TimeOutOrOtherReasonHandler(timeOut).run { handlesRejection to this }
        }
    }
}
