/*
 * Sealed screen state whose only value signals that the screen was dismissed.
 */
package com.quanerex.android.fluxclient.mvvm.state

sealed class ScreenState2 {
    object ScreenStateDismissed : ScreenState2()
}
