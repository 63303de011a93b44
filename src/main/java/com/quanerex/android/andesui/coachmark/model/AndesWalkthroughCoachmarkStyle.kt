package com.quanerex.android.andesui.coachmark.model

/** Shape of the light a coachmark step casts on its target: a rectangle or a circle. */
enum class AndesWalkthroughCoachmarkStyle {
    RECTANGLE,
    CIRCLE,
}
