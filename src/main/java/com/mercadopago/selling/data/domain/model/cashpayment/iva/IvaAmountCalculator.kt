package com.mercadopago.selling.data.domain.model.cashpayment.iva

import java.math.BigDecimal
import java.math.RoundingMode

internal class IvaAmountCalculator : (BigDecimal, IvaValuesModel) -> BigDecimal? {

    override fun invoke(safeAmount: BigDecimal, safeIvaValuesModel: IvaValuesModel): BigDecimal? {
        // A rate of -1.0 is a sentinel value for which no IVA amount is computed
        val safeRate = if (safeIvaValuesModel.rate != -1.0) safeIvaValuesModel else null
        return safeRate?.let {
            // toString keeps 0.21 exact instead of its binary expansion; divide rounds to the
            // product's scale, e.g. 121 * 0.21 / 1.21 = 21.00.
            val taxRate = BigDecimal(it.rate.toString())
            // IVA contained in the amount: amount * rate / (1 + rate)
            safeAmount.multiply(taxRate)
                .divide(BigDecimal.ONE.add(taxRate), RoundingMode.HALF_EVEN)
                .setScale(safeIvaValuesModel.scale, RoundingMode.HALF_UP)
        }
    }
}
