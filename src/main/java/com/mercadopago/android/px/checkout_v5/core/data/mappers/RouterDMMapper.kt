/*
 * Turns a RouterDM response into a domain Router holding only its deeplink. This runs the opposite
 * way from the body mappers, and any other input type fails the cast.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.RouterDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.Router
import com.mercadopago.android.px.internal.mappers.Mapper

class RouterDMMapper : Mapper() {

    override fun map(value: Any): Router = (value as RouterDM).run { Router(deeplink) }

}
