/*
 * Declares only an empty companion object and defines no constants or other members.
 */
package com.mercadopago.selling.card.reader.common.data.mapper

class MapperConstants {
    companion object
}
