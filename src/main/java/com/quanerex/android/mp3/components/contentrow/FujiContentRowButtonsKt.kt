/*
 * Reads the buttons back out of a button group.
 */
package com.quanerex.android.mp3.components.contentrow

/**
 * Pairs the primary button with its size, which only Simple supplies; None yields null.
 */
internal fun FujiContentRowButtons.primary() = when (this) {
    is FujiContentRowButtons.Simple -> primary to size
    is FujiContentRowButtons.SimpleAction -> primary to null
    is FujiContentRowButtons.ActionButtons -> primary to null
    else -> null
}

/**
 * Only the two-button groups have a secondary; None and Simple give null.
 */
internal fun FujiContentRowButtons.secondary() = when (this) {
    is FujiContentRowButtons.SimpleAction -> secondary
    is FujiContentRowButtons.ActionButtons -> secondary
    else -> null
}
