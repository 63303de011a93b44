/*
 * Account record pairing the JSON "collector_id" value with an optional Alias; either field may be
 * null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Account(
    @SerializedName("collector_id")
    val collectorId: String?,
    val alias: Alias?
)
