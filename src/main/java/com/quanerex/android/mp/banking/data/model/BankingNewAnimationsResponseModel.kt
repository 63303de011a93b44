/*
 * Holds the parsed animation settings for a tab: id, frequency, initial steps, repeatable entries
 * and animation items.
 */
package com.quanerex.android.mp.banking.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, and only initialState uses a different JSON key.
 */
@Model
data class BankingNewAnimationsResponseModel(
    val id: String? = null,
    val frequency: String? = null,
    @SerializedName("initial_state") val initialState: List<InitialStateResponse>? = null,
    val repeatable: List<RepeatableResponse>? = null,
    val items: List<NewAnimationsResponse>? = null
)
