/*
 * Models a payment request as a Gson-mapped, Java-serializable record. It holds a required total,
 * optional session, product, collector, operation and intent ids, per-method amounts and a string
 * map of extra data. The setup intent id sits outside the primary constructor. A secondary
 * constructor takes it and assigns it after delegating the other eight values.
 */
package com.quanerex.android.security.native_reauth.domain.px

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class PaymentExperience @JvmOverloads constructor(
    @SerializedName("total_amount") val totalAmount: BigDecimal,
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("product_id") var productId: String? = null,
    @SerializedName("payment_methods") var paymentMethods: List<PaymentMethod>? = null,
    @SerializedName("collector_id") var collectorId: String? = null,
    @SerializedName("operation_type") var operationType: String? = null,
    @SerializedName("transaction_intent_id") var transactionIntentId: String? = null,
    @SerializedName("raw_data") var rawdata: Map<String, String>? = null
) : Serializable {

    // Declared outside the primary constructor, so it is not part of equals, hashCode, toString or copy.
    @SerializedName("setup_intent_id")
    var setupIntentId: String? = null

    constructor(
        totalAmount: BigDecimal,
        sessionId: String? = null,
        productId: String? = null,
        paymentMethods: List<PaymentMethod>? = null,
        collectorId: String? = null,
        operationType: String? = null,
        transactionIntentId: String? = null,
        rawdata: Map<String, String>? = null,
        setupIntentId: String? = null
    ) : this(totalAmount, sessionId, productId, paymentMethods, collectorId, operationType, transactionIntentId, rawdata) {
        // Set after delegation because the primary constructor has no slot for it, so copy() on
        // the result brings back null here.
        this.setupIntentId = setupIntentId
    }
}
