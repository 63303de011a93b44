/*
 * Sets the given Compose state to true, marking media as playing.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.compose.ui.screen

import androidx.compose.runtime.MutableState

private suspend fun setMediaPlaying(isPlaying: MutableState<Boolean>) {
    isPlaying.value = true
}
