/*
 * Collects the incoming UI event flow and hands each event to a UiEventCollector bound to this
 * view model.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container

import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.ContainerUiEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

internal suspend fun LimitsContainerXViewModel.processUiEvents(uiEvents: Flow<ContainerUiEvent>) {
    // A one-slot buffer that drops the oldest means a slow handler sees only the newest pending
    // event.
    uiEvents.buffer(1, BufferOverflow.DROP_OLDEST)
        .collect(
            UiEventCollector(this@processUiEvents),
        )
}
