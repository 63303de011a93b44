/*
 * Holds a required contextId and type; productId and amount are optional and default to null when
 * omitted.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.math.BigDecimal

@Model
data class ReauthDataloaderDTO(
    val contextId: String,
    val type: String,
    val productId: String? = null,
    val amount: BigDecimal? = null
): Serializable
