/*
 * Sealed header event that reports whether the header keyboard is visible.
 */
package com.quanerex.android.amountscreen.presentation.section

sealed class HeaderEvent2 {
    data class OnHeaderKeyBoardVisible(val isVisible: Boolean) : HeaderEvent2()
}
