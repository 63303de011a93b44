/*
 * Serializable event record with a path, an action, an optional referral and an optional params
 * map that may hold null values.
 */
package com.quanerex.android.cardsengagement.commons.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class MelidataTrack(
    val path: String,
    val action: String,
    val referral: String?,
    val params: Map<String, Any?>?
) : Serializable
