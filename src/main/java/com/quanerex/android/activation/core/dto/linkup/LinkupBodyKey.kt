/*
 * Gson body of four nullable strings that all default to null; the two reauth fields are var and
 * can be set after construction.
 */
package com.quanerex.android.activation.core.dto.linkup

import com.google.gson.annotations.SerializedName

data class LinkupBodyKey(
    @SerializedName("public_key")
    val publicKey: String? = null,
    @SerializedName("insurance_key")
    val insuranceKey: String? = null,
    @SerializedName("reauth_id")
    var reauthId: String? = null,
    @SerializedName("reauth_token")
    var reauthToken: String? = null
)
