/*
 * Carries a message's title, body, type, hierarchy and accessibility text; every field is a
 * nullable string.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MessageApiModel(
    val title: String?,
    val body: String?,
    val type: String?,
    val hierarchy: String?,
    val accessibilityText: String?,
)
