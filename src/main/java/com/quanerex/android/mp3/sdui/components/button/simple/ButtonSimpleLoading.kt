package com.quanerex.android.mp3.sdui.components.button.simple

import com.quanerex.android.mp3.components.button.FujiButtonLoading

/**
 * Converts the button-specific [ButtonLoading] into the canonical [FujiButtonLoading].
 */
fun ButtonLoading.toFujiButtonLoading(): FujiButtonLoading =
    when (this) {
        is Determinate -> FujiButtonLoading.Determinate(progress, loadingText)
        is Indeterminate -> FujiButtonLoading.Indeterminate
    }
