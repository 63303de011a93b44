/*
 * Holds a single compile-time string constant in a companion object.
 */
package com.mercadopago.selling.data.domain.model.congratsunified.mapper

class MapperConstants {
    companion object {
        const val DEBIT_CARD = "debit_card"
    }
}
