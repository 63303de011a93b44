package com.quanerex.android.dami_ui_components.utils

import androidx.annotation.Keep

/**
 * The sizes a feedback screen names: SMALL, MEDIUM and LARGE for its buttons (ButtonsItem), and
 * SIZE_24, SIZE_48 and SIZE_96 for the illustration of its header (Asset). Parcels carry the
 * constant's name.
 */
@Keep
enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
    SIZE_24,
    SIZE_48,
    SIZE_96
}
