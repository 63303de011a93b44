package com.mercadopago.selling.data.facade.mappers

import java.math.RoundingMode

/**
 * Maps the facade's amounts; amounts are rounded with [ROUNDING_MODE].
 */
class AmountMapper {
    companion object {
        @JvmField
        val ROUNDING_MODE: RoundingMode = RoundingMode.HALF_UP
    }
}
