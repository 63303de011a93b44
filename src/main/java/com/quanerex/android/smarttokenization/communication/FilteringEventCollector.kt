/*
 * Passes only AnimationUiState values on to the wrapped collector and silently drops every other
 * event.
 */
package com.quanerex.android.smarttokenization.communication

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringEventCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AnimationUiState) {
            delegate.emit(value)
        }
    }
}
