package com.quanerex.android.livenessdetection.frustration_index.infraestructure.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model to get the data for the page.
 *
 * This data class represents the information to be shown on the screen.
 *
 *
 * @property title - The title of the page.
 * @property image - The image URL for the page.
 * @property message - The additional message for the page.
 */
@Model
data class LDFrustrationPageDTO (
    val title: String,
    val image: String,
    val message: String,
)
