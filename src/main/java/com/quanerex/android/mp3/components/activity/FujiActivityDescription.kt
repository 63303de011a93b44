/*
 * Models a Fuji activity's description as one of three immutable variants (plain text, a status,
 * or a status together with text), so a `when` over this sealed class must handle every case.
 */
package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable

/**
 * Description shown by a Fuji activity.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiActivityDescription {
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Text(val text: String) : FujiActivityDescription()

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Status(val status: String) : FujiActivityDescription()

    /**
     * Neither field has a default, so callers must supply both the status and the text.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class StatusAndText(val status: String, val text: String) : FujiActivityDescription()
}
