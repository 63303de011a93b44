package com.mercadopago.selling.data.domain.model.unifiedpayment

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.postpayment.PointOfInteractionModel
import com.mercadopago.selling.data.domain.model.unifiedpayment.field.CardUnifiedModel
import com.mercadopago.selling.data.domain.model.unifiedpayment.field.UnifiedPaymentFields
import java.math.BigDecimal

/**
 * Input data for a unified payment.
 */
data class UnifiedPaymentInput(
    val card: CardUnifiedModel,
    val description: String,
    val installments: Int,
    val paymentMethodType: String,
    val transactionAmount: BigDecimal,
    val transactionData: UnifiedPaymentFields,
    val doNotCheckDuplicates: Boolean,
    val installmentCost: String,
    val cardReadingMethod: CardReadingMethod,
    val poiModel: PoiModel,
    val financingFeeAmount: BigDecimal?,
    val totalPaidAmount: BigDecimal?,
    val currencyId: String?,
    val pinValidation: String?,
    val cardIssuerId: Long?,
    val bin: String?,
    val processor: String?,
    val pointOfInteractionModel: PointOfInteractionModel,
    val posId: Long?,
    val storeId: Long?,
    val aid: String?,
)
