/*
 * Holds a payment request body: a Builder collects values in mutable properties, build passes it
 * to the constructor, and the constructor copies each one into a read-only field. Gson maps those
 * fields to JSON keys through SerializedName, or uses the Kotlin name where none is given.
 * idemPotencyKey derives a Long from six of the fields.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput
import java.math.BigDecimal

class PaymentRequest2(builder: Builder) {

    @SerializedName("transaction_amount")
    val transactionAmount: BigDecimal? = builder.transactionAmount

    @SerializedName("shipping_cost")
    val shippingCost: Int? = builder.shippingCost

    val reason: String? = builder.reason

    @SerializedName("payment_method_id")
    val paymentMethodId: String? = builder.paymentMethodId

    @SerializedName("external_reference")
    val externalReference: String? = builder.externalReference

    @SerializedName("operation_type")
    val operationType: String? = builder.operationType

    @SerializedName("marketplace_fee")
    val marketplaceFee: Int? = builder.marketplaceFee

    val marketplace: String? = builder.marketplace

    @SerializedName("currency_id")
    val currencyId: String? = builder.currencyId

    @SerializedName("company_id")
    val companyId: Long? = builder.companyId

    val collector: CollectorEntity? = builder.collector

    val token: String? = builder.token

    val issuerId: Long? = builder.issuerId

    @SerializedName("payment_method_type_id")
    val paymentMethodTypeId: String? = builder.paymentMethodTypeId

    val installments: Int? = builder.installments

    val collectorId: String? = builder.collectorId

    val cardId: Long? = builder.cardId

    @SerializedName("attestation_token")
    val attestationToken: String? = builder.attestationToken

    val security: String? = builder.security

    @SerializedName("external_account_id")
    val externalAccountId: String? = builder.externalAccountId

    @SerializedName("financial_institution")
    val financialInstitution: String? = builder.financialInstitution

    @SerializedName("user_input")
    val userInput: TransferRequestUserInput? = builder.userInput

    val reauth: ReauthData? = builder.reauth

    @SerializedName("discovery_interaction_screen_cause")
    val discoveryInteractionScreenCause: String? = builder.discoveryInteractionScreenCause

    class Builder {

        fun build(): PaymentRequest2 {
            // Each field is read from the builder only during construction, so changing the
            // builder later does not alter a request already built, and one builder can produce
            // several requests.
            return PaymentRequest2(this)
        }

        var transactionAmount: BigDecimal? = null
        /**
         * shippingCost, marketplaceFee and issuerId start at 0, not null, so a built request
         * carries 0 for them unless set. Gson omits null fields by default but writes these zeros.
         */
        var shippingCost: Int = 0
        var reason: String? = null
        var paymentMethodId: String? = null
        var externalReference: String? = null
        var operationType: String? = null
        var marketplaceFee: Int = 0
        var marketplace: String? = null
        var currencyId: String? = null
        var companyId: Long? = null
        var collector: CollectorEntity? = null
        var token: String? = null
        var issuerId: Long = 0
        var paymentMethodTypeId: String? = null
        var installments: Int? = null
        var collectorId: String? = null
        var cardId: Long? = null
        var attestationToken: String? = null
        var security: String? = null
        var externalAccountId: String? = null
        var financialInstitution: String? = null
        var userInput: TransferRequestUserInput? = null
        var reauth: ReauthData? = null
        var discoveryInteractionScreenCause: String? = null
    }

    /**
     * Maps null to 0, so an unset field still adds a fixed term to the key.
     */
    private fun <T> hashCodeOrDefault(o: T?): Int =
        o?.hashCode() ?: 0

    // Polynomial hash (base 31) over the fields that identify the payment
    fun idemPotencyKey(): Long {
        val l = 31L
        // Each Int hash is multiplied as a Long. The largest term, about 2^31 times 31^5 (roughly
        // 6e16), and the whole sum stay within Long range. With only operationType set, every
        // other term is 0 and the key equals its hash. BigDecimal hashes depend on scale, so 10.0
        // and 10.00 give different keys.
        return ((((hashCodeOrDefault(transactionAmount) * l + hashCodeOrDefault(collectorId)) * l +
                hashCodeOrDefault(paymentMethodId)) * l + hashCodeOrDefault(issuerId)) * l +
                hashCodeOrDefault(reason)) * l + hashCodeOrDefault(operationType)
    }
}
