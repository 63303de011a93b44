/*
 * Opens the chat for a visible result. When the flag is on, it first launches a screenshot capture
 * in its own coroutine, so the capture does not hold up the chat.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabVisibilityResult
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.ScreenPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun MaxwellRiveFABManager.openChatFlow(activity: Activity, result: FabVisibilityResult.Visible, scope: CoroutineScope, url: String, screenPath: ScreenPath) {
    try {
        if (featureFlags.screenshotEnabled) {
            val pattern = result.pattern(); val origin = result.origin()
            scope.launch { takeScreenshot(activity, pattern, origin) }
        }
        openChat(activity, url, screenPath.path(), result.origin(), result.pattern())
    } finally {
        scope.launch { resetClickBlockAfterDelay() }
    }
}
