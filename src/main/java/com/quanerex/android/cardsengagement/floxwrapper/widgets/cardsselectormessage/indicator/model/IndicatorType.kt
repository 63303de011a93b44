package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator.model

/**
 * How the selector message's indicator is drawn; "static" is the only kind the screen knows.
 */
enum class IndicatorType {
    STATIC
}
