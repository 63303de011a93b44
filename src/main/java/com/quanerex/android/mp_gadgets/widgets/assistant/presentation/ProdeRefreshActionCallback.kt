/*
 * Handles a refresh tap on a Glance app widget. When the flag is on and that widget instance has
 * no refresh already running, it stamps a start time into the widget state and refreshes the
 * gadgets cache. It then waits up to five seconds for the first configuration and either opens the
 * app on a 4xx status or pads the run to a minimum duration. A NonCancellable cleanup then zeroes
 * the stamp, calls widget.d again and frees the instance in the shared in-flight set.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

import android.content.Context
import android.os.SystemClock
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import com.quanerex.android.mp_gadgets.core.data.repository.GadgetsConfiguration
import com.quanerex.android.mp_gadgets.core.di.DiContainer
import com.quanerex.android.mp_gadgets.core.domain.usecase.GetGadgetsConfigurationUseCaseImpl
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.AssistantDeepLinks
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ProdeRefreshActionCallback : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // The flag defaults to false, so a disabled feature ignores the tap without touching
        // widget state.
        if (!FeatureFlagChecker.isAsyncFeatureEnabled("is_prode_widget_enabled", false)) return

        val instanceKey = glanceId.toString()
        // add returns false when the key is already present, so a second tap returns before the
        // try and never runs the finally that removes the first call's key.
        if (!inFlightRefreshes.add(instanceKey)) return

        val widget = AssistantGlanceWidget()

        try {
            // The nonzero stamp set here lasts only until the cleanup below writes 0 back.
            updateAppWidgetState(context, glanceId) {
                it[refreshStartedKey] = System.currentTimeMillis()
            }
            widget.d(context, glanceId)

            // elapsedRealtime is monotonic, so a wall-clock change cannot distort the measured
            // duration.
            val refreshStartedAt = SystemClock.elapsedRealtime()
            DiContainer.gadgetsCacheProvider.get().refresh()
            // If no configuration arrives within 5000 ms, newConfig and statusCode are null and
            // the padding branch runs.
            val newConfig = withTimeoutOrNull(5_000L) {
                (DiContainer.configurationUseCaseProvider.get()
                    as GetGadgetsConfigurationUseCaseImpl).execute().first()
            }
            val statusCode = (newConfig as? GadgetsConfiguration.Loaded)?.statusCode

            // For example, status 404 opens the app with no padding, while 500 or null pads.
            if (statusCode != null && statusCode in clientErrorRange) {
                openApp(context)
            } else {
                val elapsed = SystemClock.elapsedRealtime() - refreshStartedAt
                val minimumAnimationMs = 3_000L
                // If the refresh took 1200 ms, this waits 1800 ms more; at 3500 ms, remaining is
                // negative and there is no wait.
                val remaining = minimumAnimationMs - elapsed
                if (remaining > 0) delay(remaining)
            }
        } catch (e: CancellationException) {
            // On the JVM this also matches coroutine cancellation, which is rethrown so it
            // propagates instead of being logged.
            throw e
        } catch (e: Exception) {
            ErrorLogger.log(Exception("PRODE-WC2026: refresh failed", e))
        } finally {
            // NonCancellable so the reset and repaint below still run after cancellation.
            withContext(NonCancellable) {
                // This inner try logs a failed reset or redraw without letting it escape the
                // finally.
                try {
                    updateAppWidgetState(context, glanceId) {
                        it[refreshStartedKey] = 0L
                    }
                    widget.d(context, glanceId)
                } catch (e: Exception) {
                    ErrorLogger.log(
                        Exception("PRODE-WC2026: post-refresh render failed", e)
                    )
                } finally {
                    // The key is freed even if the reset fails, so later taps are never blocked
                    // for good.
                    inFlightRefreshes.remove(instanceKey)
                }
            }
        }
    }

    companion object {
        private val refreshStartedKey = longPreferencesKey("prode_refresh_started_at")

        // Dedups double-taps that share a GlanceId.
        private val inFlightRefreshes: MutableSet<String> =
            Collections.newSetFromMap(ConcurrentHashMap())

        private val clientErrorRange = 400..499

        // Opens the app on a client-side error (4xx).
        private fun openApp(context: Context) {
            // A failure to build or start the intent is logged and swallowed, so the caller's
            // cleanup still runs.
            try {
                val intent = AssistantDeepLinks.createIntent(
                    context,
                    "prode_refresh",
                    "exampleapp://home?from=assistant_widget_mvp&item_id=prode_refresh"
                )
                context.startActivity(intent)
            } catch (e: Exception) {
                ErrorLogger.log(
                    Exception("PRODE-WC2026: failed to open app on client error", e)
                )
            }
        }
    }
}
