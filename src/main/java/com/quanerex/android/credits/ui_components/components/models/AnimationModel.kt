/*
 * Serializable @Model with a progress label, duration, status and result; every field is required
 * and non-null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AnimationModel(
    val progressLabel: String,
    val progressDuration: Int,
    val status: String,
    val result: String
) : Serializable
