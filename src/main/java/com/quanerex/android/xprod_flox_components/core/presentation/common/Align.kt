package com.quanerex.android.xprod_flox_components.core.presentation.common

/** Where the children of a container sit across its main direction. */
enum class Align {
    TOP,
    CENTER,
    BOTTOM,
}
