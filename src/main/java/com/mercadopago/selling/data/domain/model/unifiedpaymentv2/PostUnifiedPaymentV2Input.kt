/*
 * Gathers the values for one unified payment request into a single immutable data class with no
 * logic of its own. Callers must supply the thirteen non-null properties when they construct it,
 * and may leave the rest null. Kotlin generates equals, hashCode, toString, copy and componentN
 * functions from all forty constructor properties.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType
import com.mercadopago.selling.data.domain.model.IntegrationFieldsModel
import com.mercadopago.selling.data.domain.model.PaymentAction
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.data.domain.model.postcardtokens.CardPresentModel
import com.mercadopago.selling.data.domain.model.postpayment.LocationModel
import com.mercadopago.selling.data.domain.model.postpayment.NetworkDataModel
import com.mercadopago.selling.data.domain.model.postpayment.PointOfInteractionModel
import com.mercadopago.selling.data.domain.model.postpayment.TransactionDataModel
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import java.math.BigDecimal

/**
 * Properties that are not nullable (siteId, headerInput, amountInput, poiModel, cardReadingMethod,
 * idempotencyId, pointOfInteraction, transactionData, doNotCheckDuplicates, cardPresent,
 * transactionId, dynamicCurrencyConversion, allowDynamicFinancing) have no defaults, so every
 * constructor call names each one. Use copy to change one field, for example copy(tipAmount =
 * BigDecimal("5.00")). The BigDecimal amounts store decimal values exactly, but equals on
 * BigDecimal compares scale, so two inputs whose tipAmount is 5.0 and 5.00 are not equal.
 */
data class PostUnifiedPaymentV2Input(
    val otp: String?,
    val siteId: SiteId,
    val headerInput: HeaderInput,
    val amountInput: AmountInput2,
    val poiModel: PoiModel,
    val cardReadingMethod: CardReadingMethod,
    val idempotencyId: String,
    val productId: String?,
    val cardType: CardType?,
    val description: String?,
    val installments: Int?,
    val installmentsScheme: String?,
    val installmentsAmount: BigDecimal?,
    val financeType: FinanceType?,
    val pointOfInteraction: PointOfInteractionModel,
    val financingFeeAmount: BigDecimal?,
    val tipAmount: BigDecimal?,
    val transactionData: TransactionDataModel,
    val doNotCheckDuplicates: Boolean,
    val cardPresent: CardPresentModel,
    val posId: Long?,
    val storeId: Long?,
    val processor: String?,
    val paymentMethodId: String?,
    val currencyId: String?,
    val cardIssuerId: Long?,
    val cardTokenId: String?,
    val transactionId: String,
    val cartId: Long?,
    val location: LocationModel?,
    val networkData: NetworkDataModel?,
    val taxCondition: String?,
    val selectedPaymentMethod: AllowedPaymentMethod?,
    val requiredPaymentActions: List<PaymentAction>?,
    val dynamicCurrencyConversion: Boolean,
    val hashDCC: String?,
    val integratorFields: IntegrationFieldsModel?,
    val allowDynamicFinancing: Boolean,
    val dynamicFinancingSelectionType: DynamicFinancingSelectionType?,
    val financingGroup: FinancingGroup?
)
