/*
 * Serializable data holder that carries one string of content and is marked with the @Model
 * annotation.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CreditsPlainTextModel(
    val content: String,
) : Serializable
