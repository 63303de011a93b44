package com.quanerex.android.xprod_flox_components.core.presentation.common

/** The main direction of a container: children side by side (ROW) or one below another (COLUMN). */
enum class Direction {
    ROW,
    COLUMN,
}
