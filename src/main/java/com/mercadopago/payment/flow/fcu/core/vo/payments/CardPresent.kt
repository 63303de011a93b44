/*
 * Holds the card-present data of a payment in mutable, nullable fields that Gson serializes, and
 * writes the financing-rate flag under the JSON key financingRateToBuyer.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null or false, so an instance can be built empty and its fields set one
 * at a time.
 */
data class CardPresent(
    var track1: String? = null,
    var track2: String? = null,
    var ksn: String? = null,
    var track2Ksn: String? = null,
    var cardSequenceNumber: String? = null,
    var pinBlock: String? = null,
    var pinKsn: String? = null,
    var poi: String? = null,
    var poiType: String? = null,
    var cardDataEntryMode: String? = null,
    var fallbackIndicator: Boolean = false,
    var iccRelatedData: String? = null,
    var iccRelatedDataKsn: String? = null,
    var securityCode: String? = null,
    var deviceInternalInfo: String? = null,
    @SerializedName("financingRateToBuyer")
    var isFinancingRateToBuyer: Boolean = false
)
