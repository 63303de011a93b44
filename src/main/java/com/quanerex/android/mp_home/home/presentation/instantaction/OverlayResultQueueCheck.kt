package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp_home.home.presentation.HomeUiState

/** Se cumple si no quedan acciones pendientes o la cola ya terminó. */
internal val overlayResultQueueCheck: suspend (HomeUiState) -> Boolean = {
    it.pendingActions.actions.isEmpty() || it.pendingActions.isFinished
}
