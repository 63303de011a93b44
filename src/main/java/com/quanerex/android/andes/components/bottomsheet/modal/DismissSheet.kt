/*
 * Turns each tap in this pointer input scope into a dismiss request, suspending until cancelled.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.dismissSheet(onDismissRequest: () -> Unit) {
    detectTapGestures(onTap = { onDismissRequest() })
}
