/*
 * Holds two Compose state flags, visible and enabled, both starting true.
 */
package com.quanerex.android.mp.toolkit.state

import androidx.compose.runtime.mutableStateOf

class VisibilityState {
    val isVisible = mutableStateOf(true)
    val isEnabled = mutableStateOf(true)
}
