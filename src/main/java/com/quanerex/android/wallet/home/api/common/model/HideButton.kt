/*
 * Optional icon string and accessibility text for a hide button, both null by default.
 */
package com.quanerex.android.wallet.home.api.common.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HideButton(
    val icon: String? = null,
    val accessibilityText: String? = null
)
