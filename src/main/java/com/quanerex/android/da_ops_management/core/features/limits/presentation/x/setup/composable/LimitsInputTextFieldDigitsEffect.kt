/*
 * Mirrors the state's value into a local text holder, stripped to digits, with a lone "$" passed
 * through unchanged.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup.SetupInputUiState

@Composable
internal fun LimitsInputTextFieldDigitsEffect(
    uiState: SetupInputUiState,
    localDigits: MutableState<String>
){
    LaunchedEffect(uiState.value) {
        // Reruns only when the value changes, not on every recomposition; for example "1,250.00"
        // becomes "125000".
        localDigits.value = if (uiState.value != "$") uiState.value.filter { char -> char.isDigit() } else "$"
    }
}
