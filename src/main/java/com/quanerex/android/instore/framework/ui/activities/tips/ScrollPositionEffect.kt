/*
 * While the custom field is focused, watches the scroll range's maximum and, on each distinct
 * change, animates to that bottom offset through ScrollPositionCollector, which skips a zero
 * value.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Efecto que ajusta la posición de scroll cuando el campo personalizado está enfocado.
 */
@Composable
internal fun ScrollPositionEffect(
    isCustomFieldFocused: MutableState<Boolean>,
    scrollState: ScrollState
) {
    // Keying on the focus value restarts this effect on each focus change, cancelling the running
    // collection once focus is lost.
    LaunchedEffect(isCustomFieldFocused.value) {
        if (isCustomFieldFocused.value) {
            (snapshotFlow { scrollState.maxValue }).distinctUntilChanged()
                .collect(ScrollPositionCollector(scrollState))
        }
    }
}
