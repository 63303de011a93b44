package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

internal class SnackbarContent(
    private val message: String,
    private val modifier: m,
    private val type: AndesSnackbarType,
    private val duration: AndesSnackbarDuration,
    private val changed: Int,
    private val defaultFlags: Int,
) : (k, Int) -> Unit {

    override fun invoke(composer: k, changed: Int) {
        // Reruns Snackbar with the captured changed value and bit 0 set, ignoring the parameter;
        // defaultFlags passes through unchanged.
        Snackbar(message, modifier, type, duration, composer, b0.t(this.changed or 1), defaultFlags)
    }
}
