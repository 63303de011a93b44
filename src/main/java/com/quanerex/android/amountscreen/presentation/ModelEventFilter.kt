/*
 * Passes values that are UIState on to the delegate, cast unchecked to T, and drops every other
 * value without emitting it.
 */
package com.quanerex.android.amountscreen.presentation

import com.quanerex.android.amountscreen.presentation.model.UIState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ModelEventFilter<T : Any>(private val delegate: FlowCollector<T>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is UIState -> {
                delegate.emit(value as T)
            }
        }
    }
}
