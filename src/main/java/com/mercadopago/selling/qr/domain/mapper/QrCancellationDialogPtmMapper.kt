/*
 * Names the two actions of the cancellation dialog, each with its string value.
 */
package com.mercadopago.selling.qr.domain.mapper

class QrCancellationDialogPtmMapper {
    enum class DialogAction(val value: String) {
        CANCEL("cancel"),

        CONTINUE("continue")
    }

    companion object {
    }
}
