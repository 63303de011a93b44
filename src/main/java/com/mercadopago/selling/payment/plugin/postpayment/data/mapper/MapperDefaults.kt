/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.mapper

class MapperDefaults {
    companion object
}
