package com.quanerex.android.mp3.components.listrow.contact

import androidx.compose.runtime.Immutable

/**
 * Supporting content for a [FujiListRowContact].
 *
 * This represents the **description (subtext)** of the row, which may include status information, such as:
 *
 * - “In process” / “Pending”
 * - “Gift sent” / “Gift received”
 * - “Scheduled payment”
 *
 * Usage:
 *  - Use [Text] when you only need plain text
 *  - Use [StatusText] when the text comes with a status label
 *
 * @see FujiListRowContactExtraInfo
 * @see FujiListRowContactDescription.Text
 * @see FujiListRowContactDescription.StatusText
 */
@Immutable
public sealed interface FujiListRowContactDescription {

    /** Subtext of the row, present in every [FujiListRowContactDescription]. */
    public val text: String

    /**
     * Simple subtext.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    public data class Text(override val text: String) : FujiListRowContactDescription

    /**
     * Subtext with a status label.
     *
     * @property status Status label that goes with [text]
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    public data class StatusText(
        val status: String,
        override val text: String,
    ) : FujiListRowContactDescription
}
