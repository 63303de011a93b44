/*
 * Converts an optional modal-button API model into presentation attributes, keeping its deeplink
 * and turning its clipboard part into copy text plus a snackbar message.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.mapper

import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen.ModalButtonApiModel
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.ModalButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ClipboardAttrs

class ModalButtonAttrsMapper(
    val actionMapper: ActionMapper
) {

    companion object {
        /**
         * Lives in the companion, so it is called without an instance. A null model gives null, a
         * null clipboard gives null clipboard attrs, and a missing snackbar leaves only the
         * snackbar text null.
         */
        fun map(model: ModalButtonApiModel?): ModalButtonAttrs? {
            return model?.let {
                ModalButtonAttrs(
                    clipboard = it.clipboard?.let { model ->
                        ClipboardAttrs(
                            text = model.copyText,
                            snackbar = model.snackbar?.message
                        )
                    },
                    deeplink = it.deeplink
                )
            }
        }
    }

}
