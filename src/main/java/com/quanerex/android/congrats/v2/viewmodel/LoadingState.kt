/*
 * Loading is idle, finished, or running with a message for display.
 */
package com.quanerex.android.congrats.v2.viewmodel

sealed class LoadingState {
    data object Idle : LoadingState()
    data object Finished : LoadingState()
    data class Running(val currentMessage: String) : LoadingState()
}
