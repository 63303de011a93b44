package com.quanerex.android.fuji.sdui.components.card

import kotlinx.serialization.Serializable

/**
 * Padding styles for card components in SDUI.
 * Maps to AndesCardPadding in the Andes UI library.
 */
@Serializable
enum class CardPadding {
    /**
     * NONE asks for no padding; an absent padding falls back to the Andes Default.
     */
    NONE,
    LARGE,
    HUGE,
    X_HUGE
}
