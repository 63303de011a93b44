package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabConfigResult

/**
 * Chat flow of [MaxwellFABManager.setupExpandableFabCallbacks]: sets the
 * starter context with the origin, then hands off to the caller's chat
 * launcher.
 */
internal class MaxwellFABManagerOpenChat(
    private val controller: MaxwellFABManager,
    private val activity: Activity,
    private val result: FabConfigResult.Visible,
    private val starterMessage: String,
    private val openChat: () -> Unit,
) {
    suspend operator fun invoke() {
        // Context is set before the launcher runs. If setStarterContext throws, openChat is not
        // called.
        controller.setStarterContext(activity, result.origin(), starterMessage)
        openChat()
    }
}
