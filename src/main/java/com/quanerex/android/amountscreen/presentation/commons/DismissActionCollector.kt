package com.quanerex.android.amountscreen.presentation.commons

import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import kotlinx.coroutines.flow.FlowCollector

/** Passes on to [upstream] only the values that are a [DismissModalAction]. */
class DismissActionCollector(
    val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any other value is dropped without notice, so upstream never receives it.
        if (value is DismissModalAction) {
            upstream.emit(value)
        }
    }
}
