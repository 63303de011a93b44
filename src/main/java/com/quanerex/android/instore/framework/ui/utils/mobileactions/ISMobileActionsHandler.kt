/*
 * Runs mobile actions through ActionExecutorHelper with an ActionClient built from the caller's
 * context, turning an optional props map into a Bundle. executeAction launches the run on a
 * lifecycle scope and drops its outcome, while executeActionInternal suspends and returns the
 * Result to the caller. A null providesLoading becomes true in both paths.
 */
package com.quanerex.android.instore.framework.ui.utils.mobileactions

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.core.os.bundleOf
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import kotlinx.coroutines.launch

object ISMobileActionsHandler {

    /**
     * Executes a Mobile Action on [coroutineScope], ignoring its result.
     */
    fun executeAction(
        context: AbstractActivity,
        action: String,
        props: Map<*, *>?,
        providesLoading: Boolean?,
        coroutineScope: LifecycleCoroutineScope,
    ) {
        // Keys go through toString, so a key 1 becomes "1"; values must be types bundleOf accepts
        // or it throws. Null props passes null params, not an empty Bundle.
        val bundle = props?.let { map -> Bundle().also { it.putAll(bundleOf(*map.map { (k, v) -> k.toString() to v }.toTypedArray())) } }

        // The launched job belongs to the lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed.
        coroutineScope.launch {
            ActionExecutorHelper.execute(
                ActionExecutor,
                ActionClient(context, providesLoading ?: true),
                action = action,
                params = bundle,
            )
        }
    }

    suspend fun executeActionInternal(
        context: Context,
        action: String,
        props: Map<*, *>?,
        providesLoading: Boolean?,
    ): Result<Any> {
        val bundle = props?.let { map -> Bundle().also { it.putAll(bundleOf(*map.map { (k, v) -> k.toString() to v }.toTypedArray())) } }

        return ActionExecutorHelper.execute(
            ActionExecutor,
            ActionClient(context, providesLoading ?: true),
            action = action,
            params = bundle,
        )
    }
}
