/*
 * Latches hasBeenOpen to true once open is true; a false open never resets it.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view.overlay

import androidx.compose.runtime.MutableState

private fun hintTooltipOpenEffect(open: Boolean, hasBeenOpen: MutableState<Boolean>) {
    if (open) {
        hasBeenOpen.value = true
    }
}
