/*
 * Wraps CallForAuthorizeHandler in the same way as CallForAuthorizeCardSelectionHandler: same
 * screen, rejection code and reading method, with the primary button sent to card type selection
 * instead of card reading.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

class CallForAuthorizeCardSelectionWrapperHandler private constructor (readingMethod: String?) : RejectionErrorHandler {

    companion object {
        fun getHandler(readingMethod: String?): Pair<String, RejectionErrorHandler> {
            CallForAuthorizeCardSelectionWrapperHandler(readingMethod).let {
                return Pair(it.handlesRejection, it)
            }
        }
    }

    /**
     * Created once per instance. Only the handler half of the pair is kept, and its
     * handlesRejection supplies this wrapper's code.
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
