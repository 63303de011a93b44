/*
 * Serializable data holder for a footer row that pairs a title string with an amount kept as text.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FooterSimulatorModel(
    val titleRow: String,
    val amount: String,
) : Serializable
