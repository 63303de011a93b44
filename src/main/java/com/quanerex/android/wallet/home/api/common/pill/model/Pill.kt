package com.quanerex.android.wallet.home.api.common.pill.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The pill shown next to balances and promotions: its text (and spoken text), colours as raw
 * strings, an optional icon or emoji, and whether the spark animation plays when it appears.
 * Built in Kotlin without arguments, accessibilityText starts empty, sparkAnimationEnabled false
 * and every other field null.
 */
@Model
data class Pill(
    var text: String? = null,
    var accessibilityText: String? = "",
    var textColor: String? = null,
    var backgroundColor: String? = null,
    var icon: String? = null,
    var emoji: PillEmoji? = null,
    var sparkAnimationEnabled: Boolean? = false
)
