package com.mercadopago.mpos.fcu.features.tips.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Hides the software keyboard every time [lifecycleOwner] reaches the RESUMED state.
 */
internal suspend fun hideKeyboardWhenResumed(
    lifecycleOwner: LifecycleOwner,
    keyboardController: SoftwareKeyboardController?,
) {
    // Suspends until the lifecycle is destroyed, and the block runs again on every resume. A null
    // controller does nothing.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        keyboardController?.hide()
    }
}
