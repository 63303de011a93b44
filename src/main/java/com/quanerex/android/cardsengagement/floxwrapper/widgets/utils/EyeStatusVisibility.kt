package com.quanerex.android.cardsengagement.floxwrapper.widgets.utils

/**
 * Whether the card data behind the eye toggle is shown or hidden. [EyeStatusPreferences] stores
 * the constant's name.
 */
enum class EyeStatusVisibility {
    SHOWN,
    HIDDEN
}
