/*
 * Holds a remote key card parsed from JSON: display strings, a share_data payload and an optional
 * list of actions for the card.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable and defaults to null.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class RemoteKeyCard(
    val icon: String? = null,
    val value: String? = null,
    val display: String? = null,
    @SerializedName("share_data") val shareData: String? = null,
    val subtitle: String? = null,
    val actions: List<RemoteKeyCardAction>? = null
)
