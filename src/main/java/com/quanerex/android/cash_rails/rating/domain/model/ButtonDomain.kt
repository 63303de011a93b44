package com.quanerex.android.cash_rails.rating.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data class representing the button information.
 * It contains properties such as type, action, accessibility text, target, and icon.
 * */
@Keep
@Model
data class ButtonDomain(
    val type: String,
    val action: String,
    val accessibilityText: String?,
    val target: String,
    val icon: String,
)
