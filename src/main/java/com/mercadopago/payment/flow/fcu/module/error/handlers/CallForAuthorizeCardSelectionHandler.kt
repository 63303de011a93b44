/*
 * Wraps CallForAuthorizeHandler to show its call-for-authorize screen with the same rejection code
 * and reading method, but with the primary button leading to card type selection.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

class CallForAuthorizeCardSelectionHandler private constructor (readingMethod: String?) : RejectionErrorHandler {

    companion object {
        fun getHandler(readingMethod: String?): Pair<String, RejectionErrorHandler> {
            CallForAuthorizeCardSelectionHandler(readingMethod).let {
                return Pair(it.handlesRejection, it)
            }
        }
    }

    /**
     * Built once per instance from the reading method given to getHandler. The code in the
     * returned pair is dropped because handlesRejection reads it from this handler.
     */
    private val handler: RejectionErrorHandler = CallForAuthorizeHandler.getHandler(readingMethod).second

    override val handlesRejection: String
        get() = handler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        handler.getViewErrorModel(context).apply {
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
            return this
        }
    }

}
