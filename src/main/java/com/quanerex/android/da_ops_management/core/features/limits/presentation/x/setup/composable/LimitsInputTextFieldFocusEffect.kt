/*
 * Calls the focus callback each time the shared focus flag turns true; losing focus triggers
 * nothing.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun LimitsInputTextFieldFocusEffect(
    onFocusChanged: () -> Unit,
    isFocused: MutableState<Boolean>
) {
    // Keyed on the flag, so it fires once per change to true rather than on every recomposition.
    LaunchedEffect(isFocused.value) {
        if (isFocused.value) {
            onFocusChanged()
        }
    }
}
