/*
 * Serializable data holder for one payment row, with four strings: concept, description, amount
 * and type, and the amount is kept as text.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CreditsRowPayModel(
    val concept: String,
    val description: String,
    val amount: String,
    val type: String
) : Serializable
