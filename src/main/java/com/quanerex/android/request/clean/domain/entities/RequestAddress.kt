/*
 * Pairs an address id with a warning-address flag read from JSON, and implements Serializable so
 * it can go through Java serialization.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RequestAddress(
    @SerializedName("address_id") val addressId: String,
    @SerializedName("is_warning_address") val isWarningAddress: Boolean
) : Serializable
