/*
 * Copies background colour, message, text colour and weight from a TextBodyBM into a TextBodyDM.
 * The untyped map casts and delegates to mapTextBody, which ModalContentBodyBMMapper calls
 * directly.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.TextBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.TextBodyBM
import com.mercadopago.android.px.internal.mappers.Mapper

class TextBodyBMMapper : Mapper() {
    override fun map(value: Any) = mapTextBody(value as TextBodyBM)

    fun mapTextBody(value: TextBodyBM) = with(value) {
        TextBodyDM(backgroundColor, message, textColor, weight)
    }
}
