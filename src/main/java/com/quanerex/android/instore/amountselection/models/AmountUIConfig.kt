/*
 * Amount-selection screen configuration read by Gson; JSON key actions fills dynamicActions, other
 * keys match field names, and every field is nullable, so absent keys leave null.
 */
package com.quanerex.android.instore.amountselection.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.TrackingInfo
import java.io.Serializable

@Model
data class AmountUIConfig(
    @SerializedName("actions") val dynamicActions: List<DynamicAction>?,
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    val amountEntryMode: String?,
    val trackingInfo: TrackingInfo?,
    val currency: ISAmountCurrency?,
    val mode: String?
) : Serializable
