/*
 * Serializable @Model value holding a tracking path, action, optional referral and optional
 * parameter map.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class MelidataTrack(
    val path: String,
    val action: String,
    val referral: String?,
    val params: Map<String, Any>?
) : Serializable
