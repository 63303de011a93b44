/*
 * Models a content row's main content as a closed set of three variants: a plain message, a title
 * with a subtitle, or a money amount with a subtitle. Because the hierarchy is sealed, callers can
 * switch over all variants exhaustively with `when`. Title and Amount share the same position and
 * size options, which default to TOP and LARGE.
 */
package com.quanerex.android.mp3.components.contentrow

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiContentRowMainContent {

    /**
     * lineLimit defaults to Int.MAX_VALUE, so the message has no line cap unless a caller sets
     * one.
     */
    @Immutable
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Message(
        val message: String,
        val lineLimit: Int = Int.MAX_VALUE
    ) : FujiContentRowMainContent()

    @Immutable
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Title(
        val title: String,
        val subtitle: String,
        val position: FujiContentRowMainContentPosition = FujiContentRowMainContentPosition.TOP,
        val size: FujiContentRowMainContentSize = FujiContentRowMainContentSize.LARGE
    ) : FujiContentRowMainContent()

    @Immutable
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Amount(
        val amount: FujiContentRowMoneyAmount,
        val subtitle: String,
        val position: FujiContentRowMainContentPosition = FujiContentRowMainContentPosition.TOP,
        val size: FujiContentRowMainContentSize = FujiContentRowMainContentSize.LARGE
    ) : FujiContentRowMainContent()
}
