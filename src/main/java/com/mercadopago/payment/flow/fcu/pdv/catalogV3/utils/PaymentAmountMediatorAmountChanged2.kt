/*
 * Singleton BigDecimal callback whose invoke ignores the amount and does nothing.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils

import java.math.BigDecimal

internal object PaymentAmountMediatorAmountChanged2 : (BigDecimal) -> Unit {
    override fun invoke(it: BigDecimal) {}
}
