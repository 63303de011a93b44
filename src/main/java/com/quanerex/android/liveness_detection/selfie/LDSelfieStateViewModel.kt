/*
 * Keeps two values in a SavedStateHandle so they survive process recreation. Each property reads
 * and writes the handle under its key and returns false or an empty string when nothing is stored.
 */
package com.quanerex.android.liveness_detection.selfie

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class LDSelfieStateViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    var wonderWasLaunched: Boolean
        get() = savedStateHandle.get<Boolean>(WONDER_WAS_LAUNCHED_KEY) ?: false
        set(value) = savedStateHandle.set(WONDER_WAS_LAUNCHED_KEY, value)

    var nonce: String
        get() = savedStateHandle.get<String>(NONCE_KEY) ?: ""
        set(value) = savedStateHandle.set(NONCE_KEY, value)

    companion object {
        const val WONDER_WAS_LAUNCHED_KEY = "wonderWasLaunched"
        const val NONCE_KEY = "nonce"
    }
}
