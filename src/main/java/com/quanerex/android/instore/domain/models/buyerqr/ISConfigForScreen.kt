/*
 * Holds per-screen settings as three strings plus an optional expiration that defaults to null.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ISConfigForScreen(
    val featureFlags: String,
    val supk: String,
    val type: String,
    val expiration: Long? = null
) : Serializable
