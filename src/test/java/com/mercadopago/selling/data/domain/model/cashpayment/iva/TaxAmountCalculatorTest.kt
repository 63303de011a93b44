/*
 * Checks TaxAmountCalculator with a 21% VAT that is already included in the amount. For MLA the
 * tax keeps two decimals, for MLC it is rounded to whole units, and a null amount gives zero.
 */
package com.mercadopago.selling.data.domain.model.cashpayment.iva

import com.mercadopago.selling.data.domain.model.TaxModel
import com.quanerex.android.commons.core.model.SiteId
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** A cash payment shows the tax already included in the amount, rounded as its site counts money. */
class TaxAmountCalculatorTest {

    private val calculator = TaxAmountCalculator(IvaData())
    private val vat = TaxModel("IVA", BigDecimal("21"))

    @Test
    fun `the included tax is taken out of the gross amount in cents`() {
        // 121.00 × 21 / 121 = 21.00, so the amount splits into 100.00 net and 21.00 tax.
        assertEquals(BigDecimal("21.00"), calculator.calculateTax(BigDecimal("121.00"), SiteId.MLA, vat))
    }

    @Test
    fun `a site without cents rounds the tax to whole units`() {
        // 1000 × 21 / 121 ≈ 173.55, which becomes 174 with no decimals.
        assertEquals(BigDecimal("174"), calculator.calculateTax(BigDecimal("1000"), SiteId.MLC, vat))
    }

    @Test
    fun `no amount gives no tax`() {
        assertEquals(BigDecimal.ZERO, calculator.calculateTax(null, SiteId.MLA, vat))
    }
}
