package com.quanerex.android.xprod_flox_components.core.presentation.common

/** How the children of a container share its main direction. */
enum class Justify {
    START,
    CENTER,
    END,
    BETWEEN,
}
