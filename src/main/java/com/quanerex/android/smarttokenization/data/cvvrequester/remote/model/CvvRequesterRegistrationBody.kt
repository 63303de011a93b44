/*
 * Request body for registering a CVV requester, pairing session and marketplace identifiers with a
 * required PaymentInfo and optional card data.
 */
package com.quanerex.android.smarttokenization.data.cvvrequester.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only cardInfo has an explicit JSON name, card_form; every other field keeps its default
 * serialized name.
 */
internal data class CvvRequesterRegistrationBody(
    val id: String,
    val intentId: String? = null,
    val marketplaceId: String,
    val meliDeviceId: String? = null,
    val meliSessionId: String,
    val collectorsIds: List<String>? = null,
    val isTte: Boolean = false,
    val paymentInfo: PaymentInfo,
    val cardId: String? = null,
    @SerializedName("card_form")
    val cardInfo: CardInfo? = null
)
