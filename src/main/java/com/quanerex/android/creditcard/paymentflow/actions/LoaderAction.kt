/*
 * Runs one payment-flow step: after an optional delay from the query parameters, it passes itself
 * to the view tagged "RenderAmountScreenContainer" if that view is an ActionExecutionDelegate,
 * then may wait for a named DataDispatcher notification. execute subscribes this object as a
 * DataCallback. onEvent clears waitingForNotification, which lets execute continue. The wait ends
 * after NOTIFICATION_TIMEOUT_MS in any case, and execute still returns success then.
 */
package com.quanerex.android.creditcard.paymentflow.actions

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.quanerex.android.credits.ui_components.components.interfaces.ActionExecutionDelegate
import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.flox.engine.FloxActivity
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class LoaderAction(private val queryParams: Map<String, String>) : Action<Unit>, DataCallback {

    @Suppress("UNCHECKED_CAST")
    constructor(deeplink: Uri) : this(
        deeplink.queryParameterNames.associateWith { deeplink.getQueryParameter(it) } as Map<String, String>
    )

    /**
     * execute waits on this flag. It starts true, and only onEvent sets it false; nothing here
     * sets it back.
     */
    private val waitingForNotification = MutableStateFlow(true)

    override suspend fun execute(client: ActionClient): Result<Unit> {
        return try {
            val activity = client.context as FloxActivity
            if (!i4.c(activity)) {
                return Result.failure(IllegalStateException("Activity is no longer valid"))
            }
            val container = activity.findViewById<ViewGroup>(android.R.id.content)
            val loader = container.findViewWithTag<View>("RenderAmountScreenContainer")

            (queryParams[KEY_DELAY] ?: "0").toLongOrNull()?.let { delay(it) }

            // A "delay" of "1500" pauses 1500 ms. A missing value becomes "0", and a non-numeric
            // one skips the pause. The i4.c check then runs again.
            if (!i4.c(activity)) {
                return Result.failure(IllegalStateException("Activity is no longer valid"))
            }

            if (loader is ActionExecutionDelegate<*>) {
                // coroutineScope waits for the main-thread job, so onActionDidStart has run or
                // been skipped before the subscription starts.
                coroutineScope {
                    launch(Dispatchers.Main.immediate) {
                        if (i4.c(activity)) {
                            @Suppress("UNCHECKED_CAST")
                            (loader as ActionExecutionDelegate<Unit>).onActionDidStart(
                                this@LoaderAction,
                                client.context,
                                queryParams
                            )
                        }
                    }
                }

                // With no notification name there is nothing to wait for, so success returns right
                // after the start callback.
                val notificationName = queryParams[KEY_NOTIFICATION_NAME]
                    ?: return Result.success(Unit)

                try {
                    DataDispatcher.instance.subscribe(notificationName, this)

                    // Waits until onEvent clears the flag, or gives up after the timeout.
                    withTimeoutOrNull(NOTIFICATION_TIMEOUT_MS) {
                        waitingForNotification.first { !it }
                    }
                } finally {
                    // Runs after an event, a timeout or a cancellation. onEvent may have already
                    // unsubscribed, so this call can repeat that step.
                    DataDispatcher.instance.unsubscribe(notificationName, this)
                }
            }

            Result.success(Unit)
        } catch (e: Exception) {
            // A failed FloxActivity cast ends up here, and so does coroutine cancellation, since
            // CancellationException is an Exception.
            Result.failure(e)
        }
    }

    override suspend fun getLoadingType(): Action.ActionDefaults.LoadingType {
        return Action.ActionDefaults.LoadingType()
    }

    override fun engineClass(): Class<out DispatcherEngine> {
        return DispatcherEngine::class.java
    }

    /**
     * The bundle is not read, so any event on the subscribed name ends the wait.
     */
    override fun onEvent(bundle: Bundle) {
        waitingForNotification.update { false }
        queryParams[KEY_NOTIFICATION_NAME]?.let {
            DataDispatcher.instance.unsubscribe(it, this)
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    companion object {
        const val KEY_DELAY = "delay"
        const val KEY_NOTIFICATION_NAME = "notification_name"
        const val NOTIFICATION_TIMEOUT_MS = 20_000L
    }
}
