/*
 * Optional accessibility text and color string for a chevron, both null by default.
 */
package com.quanerex.android.wallet.home.api.common.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Chevron(
    val accessibilityText: String? = null,
    val color: String? = null
)
