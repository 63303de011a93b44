/*
 * Sends a user action to the event tracker on the view model's coroutine scope, along with the
 * current tracking info.
 */
package com.quanerex.android.livenessdetection.frustration_index.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LDFrustrationIndexViewModel.sendAction(action: String) {
    viewModelScope.launch {
        val trackInfo = trackInfo.value ?: HashMap()
        // With map plus, the right side wins, so a "type" key inside trackInfo replaces the action
        // value.
        val track = mapOf("type" to action) + trackInfo
        tracker.eventTracker.track("/liveness/action", track)
    }
}
