/*
 * Sets the caller's reveal flag to true once, on first composition; the Unit key keeps
 * recompositions from rerunning it.
 */
package com.quanerex.android.instore.presentation.scanner.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun ISScannerScreen(
    revealVisible: MutableState<Boolean>,
) {
    LaunchedEffect(Unit) {
        revealVisible.value = true
    }
}
