/*
 * Sets the starter context from the result's origin and the starter message, then runs the
 * openChat callback, so the context is always set first.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabVisibilityResult

internal suspend fun MaxwellRiveFABManager.setupFabCallbacksFlow(
    activity: Activity,
    result: FabVisibilityResult.Visible,
    starterMessage: String,
    openChat: () -> Unit
) {
    setStarterContext(activity, result.origin(), starterMessage)
    openChat()
}
