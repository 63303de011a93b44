/*
 * Sets visibleState to true once after first composition; because the effect is keyed on Unit,
 * recomposition doesn't relaunch it.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun maxwellChatSheetVisibilityEffect(visibleState: MutableState<Boolean>) {
    LaunchedEffect(Unit) { visibleState.value = true }
}
