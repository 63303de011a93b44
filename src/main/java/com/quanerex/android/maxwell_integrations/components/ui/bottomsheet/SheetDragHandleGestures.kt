/*
 * Detects vertical drags and forwards drag end, cancel and each pixel delta to the callbacks; drag
 * start is ignored.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.sheetDragHandleGestures(
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDragDelta: (Float) -> Unit
) {
    detectVerticalDragGestures(
        onDragStart = {},
        onDragEnd = onDragEnd,
        onDragCancel = onDragCancel,
        onVerticalDrag = { _, dragAmount -> onDragDelta(dragAmount) }
    )
}
