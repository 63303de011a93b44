/*
 * Builds a task from an instant action, its content and event data, then either queues it on the
 * view model or processes it at once, depending on a remote feature flag.
 */
package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp.network.data.instantaction.InstantActionContent
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionHomeCongrats
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantAction
import com.quanerex.android.mp_home.home.presentation.InstantActionTask
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/** Con el canal de instant actions activo encola la tarea; si no, la procesa directamente. */
internal suspend fun InstantActionDispatcher.dispatchLegacy(
    instantAction: InstantAction,
    content: InstantActionContent,
    eventData: Map<String, Any?>
) {
    val task = InstantActionTask(instantAction.type, content as ActionHomeCongrats, eventData, instantAction)
    if (FeatureFlagChecker.isFeatureEnabled("is_channel_instant_actions_enabled", false)) {
        viewModel.enqueueTask(task)
        // Returning here keeps a queued task from also being processed directly below.
        return
    }
    viewModel.processTask(task)
}
