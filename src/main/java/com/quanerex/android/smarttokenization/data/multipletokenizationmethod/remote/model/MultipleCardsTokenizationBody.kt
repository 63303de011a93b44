package com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model

/**
 * Represents the body object for the tokenization request
 *
 * @property id                   The identifier of the request body
 * @property marketplaceId        The unique identifier of the marketplace
 * @property meliDeviceId         The device id
 * @property meliSessionId        The session id
 * @property collectorsIds        The ids of the collectors
 * @property intentId             The identifier of the intent
 * @property paymentInfo          The payment info
 * @property cards                The list of the cards for request
 */
internal data class MultipleCardsTokenizationBody(
    val id: String,
    val marketplaceId: String,
    val meliDeviceId: String,
    val meliSessionId: String,
    val collectorsIds: List<Long>,
    val intentId: String? = null,
    val paymentInfo: PaymentInfo,
    val cards: List<MultipleCardsCard>? = null
)
