package com.quanerex.android.awareness_after_a2c.view.component.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.awareness_after_a2c.view.viewmodel.UiState
import kotlinx.coroutines.flow.StateFlow

// Collects the UI state only while the owner is at least STARTED.
internal suspend fun LifecycleOwner.collectUiState(
    uiStateFlow: StateFlow<UiState>,
    action: (UiState) -> Unit
) = repeatOnLifecycle(state = Lifecycle.State.STARTED) {
    // Collection is cancelled below STARTED and restarted on return; StateFlow replays its current
    // value, so the action sees the latest state again.
    uiStateFlow.collect(UiStateFlowCollector(action))
}
