/*
 * Serializable holder pairing a bomb-animation status string with an optional result string.
 */
package com.quanerex.android.credit_card.acquisition.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AcqButtonBombStateModel(
    val status: String,
    val result: String? = null,
) : Serializable
