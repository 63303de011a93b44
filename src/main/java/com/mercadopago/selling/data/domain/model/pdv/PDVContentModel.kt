/*
 * Carries a payment's site, id, amounts, payment type and print and cart flags for PDV content.
 * Tips and installments are optional, while totalPaidAmount is required and kept separate from
 * transactionAmount.
 */
package com.mercadopago.selling.data.domain.model.pdv

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import java.math.BigDecimal

data class PDVContentModel(
    val siteId: SiteId,
    val paymentId: Long,
    val transactionAmount: BigDecimal,
    val dccEnabled: Boolean,
    val paymentType: PaymentType,
    val printProductsAvailable: Boolean,
    val hasProductInCart: Boolean,
    val tipsAmount: BigDecimal? = null,
    val totalPaidAmount: BigDecimal ,
    val installmentsInfo: PDVContentInstallments? = null
)
