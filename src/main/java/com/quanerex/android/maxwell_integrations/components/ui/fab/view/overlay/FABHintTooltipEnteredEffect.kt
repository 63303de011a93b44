/*
 * Sets the given entered flag to true, whatever its current value.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view.overlay

import androidx.compose.runtime.MutableState

private fun hintTooltipEnteredEffect(entered: MutableState<Boolean>) {
    entered.value = true
}
