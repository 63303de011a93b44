package com.mercadopago.selling.data.facade.mappers

import java.math.RoundingMode

/**
 * Maps installment values; amounts are rounded with [ROUNDING_MODE].
 */
class InstallmentValuesMapper {
    companion object {
        @JvmField
        val ROUNDING_MODE: RoundingMode = RoundingMode.HALF_UP
    }
}
