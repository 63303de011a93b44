/*
 * Copies a ButtonBody's label and target into a ButtonBodyDM. The untyped map casts its argument
 * and delegates to mapButtonBody, which other mappers call directly with a typed value.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.ButtonBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.ButtonBody
import com.mercadopago.android.px.internal.mappers.Mapper

class ButtonBodyBMMapper : Mapper() {
    override fun map(value: Any) = mapButtonBody(value as ButtonBody)

    fun mapButtonBody(value: ButtonBody) = with (value) { ButtonBodyDM(label, target) }
}
