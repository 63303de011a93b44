package com.quanerex.android.app_monitoring.setup.features.session

import com.google.android.gms.internal.mlkit_vision_common.p9
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ObservabilitySessionImp(
    private val sessionState: SessionState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Collection starts as soon as the instance is built. It runs in coroutineScope, so it ends
     * when that scope is cancelled.
     */
    init {
        setupOnObservabilitySessionStart()
    }

    /**
     * Collects the session state flow so that the start of each new observability session
     * is handled.
     */
    private fun setupOnObservabilitySessionStart() {
        coroutineScope.launch {
            p9.t(sessionState.sessionFlow.filterNotNull()).collect(SessionStartCollector(this@ObservabilitySessionImp))
        }
    }
}
