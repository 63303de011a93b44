/*
 * Holds the disabled_ttl value, read from JSON into disabledTTL as a Long.
 */
package com.quanerex.android.login.api.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CredentialManagerData(
    @SerializedName("disabled_ttl")
    val disabledTTL: Long
)
