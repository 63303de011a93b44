/*
 * Wraps another collector and forwards each emitted screen to it only when isShowed() returns
 * false, so screens already shown are dropped.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

import com.quanerex.android.instore.dtos.Screen
import kotlinx.coroutines.flow.FlowCollector

class NotShownScreenCollector(private val upstream: FlowCollector<Screen>) : FlowCollector<Screen> {
    override suspend fun emit(value: Screen) {
        if (!value.isShowed()) {
            upstream.emit(value)
        }
    }
}
