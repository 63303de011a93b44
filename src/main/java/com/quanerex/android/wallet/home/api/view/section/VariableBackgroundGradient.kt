/*
 * Holds a section's background gradient settings: colors, orientation, image and percentage, each
 * nullable and defaulting to null.
 */
package com.quanerex.android.wallet.home.api.view.section

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class VariableBackgroundGradient(
    val startColor: String? = null,
    val endColor: String? = null,
    val orientation: String? = null,
    val image: String? = null,
    val gradientPercentage: Int? = null
)
