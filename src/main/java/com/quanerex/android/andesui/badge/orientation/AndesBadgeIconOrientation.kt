package com.quanerex.android.andesui.badge.orientation

/** Which side of a badge pill's text its icon stands on. */
enum class AndesBadgeIconOrientation {
    LEFT,
    RIGHT,
}
