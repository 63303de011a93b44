/*
 * Wraps a single non-null BigDecimal amount as a Serializable model.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.math.BigDecimal

@Model
data class ReauthAmountContextDTO(
    val amount: BigDecimal
): Serializable
