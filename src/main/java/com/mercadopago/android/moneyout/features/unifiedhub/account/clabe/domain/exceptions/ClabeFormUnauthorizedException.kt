/*
 * Exception subclass with an optional message; leaving it out uses the companion constant below.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.exceptions

class ClabeFormUnauthorizedException(
    message: String = DEFAULT_MESSAGE
) : Exception(message) {

    companion object {
        const val DEFAULT_MESSAGE = "Unauthorized: subscription required"
    }
}
