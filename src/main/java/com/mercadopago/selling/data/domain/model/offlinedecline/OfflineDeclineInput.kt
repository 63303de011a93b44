/*
 * Bundles an OfflineDeclineModel with the amount, card, installment, location and device details
 * of one declined attempt as an immutable value.
 */
package com.mercadopago.selling.data.domain.model.offlinedecline

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import java.math.BigDecimal

/**
 * Only offlineDeclineModel, amount, cardReader, isFallback, pointOfInteraction and serialNumber
 * are non-null; the generated equals compares amount and tipAmount by BigDecimal.equals, so 1.0
 * and 1.00 make otherwise identical inputs unequal.
 */
data class OfflineDeclineInput(
    val offlineDeclineModel: OfflineDeclineModel,
    val amount: BigDecimal,
    val paymentMethodId: String?,
    val paymentMethodType: String?,
    val bin: String?,
    val cardReader: CardReadingMethod,
    val installments: Int?,
    val issuerId: String?,
    val posId: Long?,
    val storeId: Long?,
    val cartId: Long?,
    val financingCost: String?,
    val pinValidation: String?,
    val cdcvmValidation: Boolean?,
    val isFallback: Boolean,
    val processor: String?,
    val installmentsScheme: String?,
    val tipAmount: BigDecimal?,
    val isFcu: Boolean?,
    val pointOfInteraction: String,
    val serialNumber: String
)
