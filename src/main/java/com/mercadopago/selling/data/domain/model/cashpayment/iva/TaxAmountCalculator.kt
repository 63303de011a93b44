package com.mercadopago.selling.data.domain.model.cashpayment.iva

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.TaxModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Calcula el monto de IVA incluido de un monto bruto (con IVA), para un sitio y tasa de IVA dados.
 * @property getScaleBySiteUseCase Proporciona el scale de redondeo del monto de IVA por sitio.
 */
class TaxAmountCalculator(private val getScaleBySiteUseCase: IvaData) {
    /**
     * Extracts tax already included: amount*rate/(1+rate). E.g. 121.00 at 21% gives 25.4100/1.21 =
     * 21.0000, then 21.00. MLC rounds to whole units. A null amount gives zero.
     */
    fun calculateTax(taxableAmount: BigDecimal?, siteId: SiteId, taxModel: TaxModel): BigDecimal {
        return if (taxableAmount != null) {
            val taxRate = taxModel.percent.divide(BigDecimal(PERCENTAGE_DIVIDER))

            (taxableAmount * taxRate)
                .divide(BigDecimal.ONE + taxRate, RoundingMode.HALF_EVEN)
                .setScale(if (siteId == SiteId.MLC) 0 else 2, RoundingMode.HALF_UP)
        } else BigDecimal.ZERO
    }

    companion object {
        private const val PERCENTAGE_DIVIDER = 100
    }
}
