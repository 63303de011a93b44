package com.quanerex.android.andes.components.bottomsheet.base

import kotlinx.coroutines.CoroutineScope

// Adapts a plain drag-stopped callback to the suspending form expected by the gesture handling.
internal fun suspendDragStopped(
    onDragStopped: CoroutineScope.(Float) -> Unit
): suspend CoroutineScope.(Float) -> Unit = { velocity -> onDragStopped(velocity) }
