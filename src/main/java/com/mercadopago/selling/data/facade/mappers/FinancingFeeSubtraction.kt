/*
 * Computes the financing fee as total paid minus amount; for example, 115.50 paid on 100 gives
 * 15.50.
 */
package com.mercadopago.selling.data.facade.mappers

import java.math.BigDecimal

internal object FinancingFeeSubtraction : (BigDecimal, BigDecimal) -> BigDecimal {
    override fun invoke(safeAmount: BigDecimal, safeTotalPaidAmount: BigDecimal) =
        safeTotalPaidAmount.subtract(safeAmount)
}
