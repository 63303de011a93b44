/*
 * Declares a class whose only member is an empty companion object.
 */
package com.mercadopago.selling.qr.data.mapper.get

class GetMapperDefaults {
    companion object
}
