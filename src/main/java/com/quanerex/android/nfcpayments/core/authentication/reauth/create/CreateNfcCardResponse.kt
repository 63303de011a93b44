/*
 * Gson-mapped response exposing card ids derived from its data.
 */
package com.quanerex.android.nfcpayments.core.authentication.reauth.create

import com.google.gson.annotations.SerializedName

internal data class CreateNfcCardResponse(
    @SerializedName("status") internal val status: String? = null,
    @SerializedName("data") internal val data: CreateNfcCardData? = null
) {
    /**
     * First card's id; null if any link is null.
     */
    val cardId: String?
        get() = data?.cards()?.firstOrNull()?.id()

    /**
     * Drops null ids; empty without data or cards.
     */
    val cardIds: List<String>
        get() = data?.cards()?.mapNotNull { it.id() } ?: emptyList()
}
