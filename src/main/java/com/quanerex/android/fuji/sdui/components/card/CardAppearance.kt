package com.quanerex.android.fuji.sdui.components.card

import kotlinx.serialization.Serializable

/**
 * Appearance styles for card components in SDUI.
 * Maps to AndesCardAppearance in the Andes UI library.
 */
@Serializable
enum class CardAppearance {
    /**
     * DEFAULT renders as Filled; only an absent appearance gets the Andes Default.
     */
    DEFAULT,
    HIGHLIGHT
}
