/*
 * Serializable camera tooltip content made of a required title and a required link text.
 */
package com.quanerex.android.da_management.features.scanner.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@Keep
data class TooltipCameraDto(
    val title: String,
    val linkText: String
) : Serializable
