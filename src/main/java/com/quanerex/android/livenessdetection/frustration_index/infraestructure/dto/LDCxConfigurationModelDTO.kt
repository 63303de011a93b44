package com.quanerex.android.livenessdetection.frustration_index.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This data class represents the configuration for different user interactions.
 *
 *
 * @property userCancelledCount - The number of times the user has cancelled.
 * @property userTimeCount - The time count for the user's interaction.
 */
@Model
data class LDCxConfigurationModelDTO (
    val userCancelledCount: Int?,
    val userTimeCount: Long?
)
