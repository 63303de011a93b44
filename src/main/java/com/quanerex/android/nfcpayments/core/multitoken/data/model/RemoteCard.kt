/*
 * Describes a card as delivered in a serialized payload, with Gson's SerializedName mapping each
 * JSON key to a property, and converts it into a LocalCard bound to a given user.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.model.AvailableMode

@Model
data class RemoteCard(

    @SerializedName("card_id")
    val id: String? = null,

    @SerializedName("business_mode")
    val businessMode: String? = null,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("last_four_digits")
    val lastFourDigits: String? = null,

    @SerializedName("has_pin")
    val hasPin: Boolean? = false,

    @SerializedName("available_mode")
    val availableMode: String? = null,

    @SerializedName("priority")
    val aidModePriority: String? = null,

    @SerializedName("is_default")
    val isDefault: Boolean? = null,

    @SerializedName("issuer_id")
    val issuerId: String = "",

    @SerializedName("token_reference_id")
    val tokenReferenceId: String? = null
) {
    /**
     * Builds the LocalCard by resolving nulls: a missing id or brand becomes an empty string,
     * isDefault is true only when it is explicitly true, and a missing available mode is wrapped
     * as an empty string. The two unnamed arguments are passed as null.
     */
    fun toLocalCard(userId: String) = LocalCard(
        id = id.orEmpty(),
        userId = userId,
        null,
        isDefault = isDefault == true,
        lastFourDigits = lastFourDigits,
        businessMode = businessMode,
        aidModePriority = aidModePriority,
        availableMode = AvailableMode(availableMode.orEmpty()),
        brand = brand.orEmpty(),
        tokenReferenceId = tokenReferenceId,
        issuerId = issuerId,
        null
    )
}
