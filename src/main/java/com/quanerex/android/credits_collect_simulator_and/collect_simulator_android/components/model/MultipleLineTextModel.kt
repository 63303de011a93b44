/*
 * Serializable data holder that pairs a title string with a subtitle string and is marked with the
 * @Model annotation.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MultipleLineTextModel(
    val title: String,
    val subtitle: String,
) : Serializable
