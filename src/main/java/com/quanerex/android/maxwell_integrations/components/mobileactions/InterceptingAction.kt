/*
 * Wraps another action so that each run ends with a tracking event, and passes the result and the
 * loading type through unchanged. The FAB state is read from the shared companion provider before
 * the delegate runs. Then the delegate executes, and the event records that state, the deeplink
 * and whether the result succeeded. Both companion properties are read on every call and shared by
 * all instances, so assigning them changes tracking for every wrapped action from then on.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions

import com.quanerex.android.maxwell_integrations.components.mobileactions.tracking.ActionTrackingHelper
import com.quanerex.android.maxwell_integrations.components.mobileactions.tracking.ActionTrackingProvider
import com.quanerex.android.maxwell_integrations.components.ui.fab.provider.FabProvider
import com.quanerex.android.maxwell_integrations.components.ui.fab.tracking.FabTracker
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class InterceptingAction<T>(
    private val delegate: Action<T>,
    private val deeplink: String,
) : Action<T> {
    override suspend fun execute(client: ActionClient): Result<T> {
        // With no provider, fabState is null, so origin falls back to "no origin" and the other
        // fields get normalize(null).
        val fabState = contextProvider()?.state()
        // A failed Result is not rethrown here; it is only recorded as execution_result false and
        // then returned to the caller.
        val result = delegate.execute(client)
        val trackingHelper = tracker() as ActionTrackingHelper
        // Tracks the executed deeplink together with the FAB state captured before execution.
        (trackingHelper.fabTracker as FabTracker).track(
            path = "/gadgets/maxwell/mobile_action/execute",
            data =
                mapOf(
                    "origin" to (fabState?.origin().takeIf { !it.isNullOrBlank() } ?: "no origin"),
                    "path" to ActionTrackingHelper.normalize(fabState?.path()),
                    "pattern" to ActionTrackingHelper.normalize(fabState?.pattern()),
                    "fab_type" to ActionTrackingHelper.normalize(fabState?.fabType()),
                    "deeplink" to ActionTrackingHelper.normalize(deeplink),
                    "execution_result" to result.isSuccess,
                ),
        )
        return result
    }

    /**
     * Wrapping never changes the loading type.
     */
    override suspend fun getLoadingType(): Action.LoadingType = delegate.getLoadingType()

    companion object {
        // Until this is assigned, every event uses the "no origin" fallback.
        var contextProvider: () -> FabProvider? = { null }
        // The default builds a new ActionTrackingHelper(null) on each execute, after the delegate
        // has finished.
        var tracker: () -> ActionTrackingProvider = { ActionTrackingHelper(null) }
    }
}
