/*
 * Bundles everything one card payment request carries into a single immutable data class: site and
 * seller, amounts and tip as BigDecimal, card identifiers, installment terms, location, network
 * and transaction data, and how the card was read. Every field is a val, so a changed variant is
 * made with the generated copy, while the generated equals and hashCode compare all fields at
 * once.
 */
package com.mercadopago.selling.data.facade

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.PayerCostModel
import com.mercadopago.selling.data.domain.model.SellerData
import com.mercadopago.selling.data.domain.model.TaxModel
import com.mercadopago.selling.data.domain.model.postcardtokens.CardPresentModel
import com.mercadopago.selling.data.domain.model.postpayment.LocationModel
import com.mercadopago.selling.data.domain.model.postpayment.NetworkDataModel
import com.mercadopago.selling.data.domain.model.postpayment.PointOfInteractionModel
import com.mercadopago.selling.data.domain.model.postpayment.TransactionDataModel
import com.mercadopago.selling.data.domain.model.putcardtokens.CardHolderModel
import java.math.BigDecimal

/**
 * Besides the two defaulted Boolean flags, only siteId, appVersion, doNotCheckDuplicates,
 * operationType, pointOfInteraction and transactionData are non-null, and every other field
 * accepts null. Because taxModel defaults to null and both flags to false, a constructor call may
 * leave out those three. Naming the arguments keeps the many adjacent String and BigDecimal fields
 * from being swapped.
 */
data class FacadePaymentInput(
    val siteId: SiteId,
    val sellerData: SellerData?,
    val cardTypeDescription: String?,
    val appVersion: String,
    val amount: BigDecimal?,
    val totalPaidAmount: BigDecimal?,
    val bin: String?,
    val cardIssuerId: Long?,
    val cardTokenId: String?,
    val cartId: Long?,
    val currencyId: String?,
    val doNotCheckDuplicates: Boolean,
    val financingCost: String?,
    val financingRate: Int?,
    val firstSix: String?,
    val installments: Int?,
    val installmentsScheme: String?,
    val integration: String?,
    val lastFour: String?,
    val location: LocationModel?,
    val marketplace: String?,
    val networkData: NetworkDataModel?,
    val operationType: String,
    val payerEmail: String?,
    val paymentMethodId: String?,
    val pointOfInteraction: PointOfInteractionModel,
    val posId: Long?,
    val processor: String?,
    val reason: String?,
    val storeId: Long?,
    val cardReadingMethod: CardReadingMethod?,
    val tipAmount: BigDecimal?,
    val transactionData: TransactionDataModel,
    val cardPresentModel: CardPresentModel?,
    val cardHolderModel: CardHolderModel?,
    val payerCost: PayerCostModel?,
    val installmentAmount: BigDecimal?,
    val taxModel: TaxModel? = null,
    val hasProductsInCart: Boolean = false,
    val featurePrintProductsEnabled: Boolean = false
)
