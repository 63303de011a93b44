package com.quanerex.android.fuji.printer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

// Reports the element as no longer visible when the effect leaves the composition.
class VisibilityDisposableEffect(private val onChange: (Boolean) -> Unit, private val state: MutableState<Boolean>) :
    DisposableEffectResult {
    /**
     * This runs even when state is already false, so onChange(false) can repeat an earlier report.
     */
    override fun dispose() {
        state.value = false
        onChange(false)
    }
}
