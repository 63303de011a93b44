/*
 * Carries one key card: optional icon, value, display text, share data, subtitle and a list of
 * KeyCardAction.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only actions has a default; the other five fields must be passed, even as null, when built in
 * Kotlin.
 */
@Keep
@Model
@StabilityInferred(parameters = 0)
data class KeyCard(
    val icon: String?,
    val value: String?,
    val display: String?,
    @SerializedName("share_data")
    val shareData: String?,
    val subtitle: String?,
    val actions: List<KeyCardAction>? = null
)
