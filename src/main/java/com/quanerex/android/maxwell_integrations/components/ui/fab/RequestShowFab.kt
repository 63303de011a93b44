/*
 * Shows the button on demand with a forced config refresh. It returns false when the session is
 * invalid, the result is hidden or its content is empty, and true once showFab is called.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabVisibilityResult
import com.quanerex.android.maxwell_integrations.components.ui.fab.extensions.toScreenPath

internal suspend fun MaxwellRiveFABManager.requestShowFab(activity: Activity): Boolean {
    if (featureFlags.sessionCheckEnabled && sessionGate.isInvalid()) return false
    val screenPath = activity.toScreenPath()
    val result = fabConfigUseCase.loadConfig(screenPath, forceRefresh = true)
    if (result !is FabVisibilityResult.Visible) return false
    if (result.content().isEmpty()) return false
    // renderKey is reset so a key left by an earlier render does not count as current.
    renderKey = null
    val scope = if (activity is LifecycleOwner) activity.lifecycleScope else appScope
    showFab(activity, result, screenPath, scope)
    return true
}
