/*
 * Waits 667 ms, then invokes the callback once.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation

import kotlinx.coroutines.delay

suspend fun awaitContainerReachedTop(onContainerReachedTop: () -> Unit) {
    delay(667L)
    onContainerReachedTop()
}
