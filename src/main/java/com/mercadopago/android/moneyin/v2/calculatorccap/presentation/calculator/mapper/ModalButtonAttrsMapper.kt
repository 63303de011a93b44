/*
 * Converts an API modal button model into the presentation-layer ModalButtonAttrs, carrying over
 * the deeplink and, when the model has one, building ClipboardAttrs from the copy text and the
 * snackbar message.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.mapper

import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen.ModalButtonApiModel
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.ModalButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ClipboardAttrs

class ModalButtonAttrsMapper(@JvmField val actionMapper: ActionMapper) {
    companion object {
        /**
         * Returns null when the model is null; a missing clipboard leaves the clipboard attrs
         * null, and a missing snackbar only leaves the clipboard message null, so partial API data
         * never fails here.
         */
        fun toModalButtonAttrs(model: ModalButtonApiModel?) =
            model?.let { modal ->
                ModalButtonAttrs(
                    clipboard = modal.clipboard?.let { clipboard ->
                        ClipboardAttrs(
                            clipboard.copyText,
                            clipboard.snackbar?.message
                        )
                    },
                    deeplink = modal.deeplink
                )
            }
    }
}
