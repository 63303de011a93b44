package com.quanerex.android.mp3.components.bottomsheet

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Process-wide singleton: every sheet posts to and collects from this one stream.
 */
object ModalBottomSheetEventBus {

    // Keeps the last posted event for new collectors.
    private val _events = MutableSharedFlow<ModalBottomSheetEvent>(replay = 1)
    val events = _events.asSharedFlow()

    suspend fun postEvent(event: ModalBottomSheetEvent) = _events.emit(event)
}
