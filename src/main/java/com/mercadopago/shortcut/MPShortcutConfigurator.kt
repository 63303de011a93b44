package com.mercadopago.shortcut

import android.content.Context
import android.util.Log
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.ShortcutViewModelConstants
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutController
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.AssistantWidgetManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Configurator for dynamic shortcuts and home screen widgets.
 *
 * This class handles the configuration of dynamic shortcuts and widgets for the application.
 * It uses a CoroutineScope to run the shortcut and widget configurations.
 */
class MPShortcutConfigurator(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : Configurable {
    /**
     * Configures dynamic shortcuts.
     *
     * When the shortcut feature flag is enabled, unlogged shortcuts are fetched for logged-out
     * users, and logged shortcuts are added or removed depending on a second flag. Otherwise
     * the legacy shortcuts are refreshed for logged-in users.
     *
     * @param context The application context
     */
    private suspend fun configureShortcuts(context: Context) {
        val isAsyncFeatureEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            FLAG_SHORTCUT_NAME,
            false,
        )
        if (isAsyncFeatureEnabled) {
            ShortcutViewModelConstants().apply {
                if (!AuthenticationInstance.isUserLogged) {
                    lazyValue.value.fetchUnloggedShortcuts()
                } else {
                    val isFeatureEnabledSync = FeatureFlagChecker.isFeatureEnabled(
                        FLAG_FEATURE_NAME,
                        false,
                    )
                    // For logged-in users the second flag decides: off removes dynamic shortcuts,
                    // on adds the logged ones.
                    if (!isFeatureEnabledSync) {
                        lazyValue.value.removeShortcuts()
                    } else {
                        lazyValue.value.addLoggedShortcuts()
                    }
                }
            }
            // Skips the legacy refresh whenever the first flag is on.
            return
        } else {
            // The legacy path leaves logged-out users' shortcuts untouched.
            if (!AuthenticationInstance.isUserLogged) {
                return
            }
            ShortcutController(context).refreshShortcuts()
        }
    }

    /**
     * Configures home screen widgets if the feature is enabled.
     *
     * @param context The application context
     */
    private suspend fun configureWidgets(context: Context) {
        if (
            FeatureFlagChecker.isAsyncFeatureEnabled(
                FLAG_WIDGET_NAME,
                false,
            )
        ) {
            try {
                // The timeout is in milliseconds, so 60000 gives the widget manager one minute
                // before the attempt is abandoned with a warning.
                withTimeout(WIDGET_UPDATE_TIMEOUT) {
                    AssistantWidgetManager(context)
                }
            } catch (e: TimeoutCancellationException) {
                // This catch must stay above the generic one, because TimeoutCancellationException
                // is itself an Exception and would otherwise be logged as a failure.
                Log.w(
                    TAG,
                    "Widget update timed out after ${WIDGET_UPDATE_TIMEOUT}ms",
                )
            } catch (e: Exception) {
                Log.e(TAG, "Failed to configure widgets", e)
            }
        }
    }

    /**
     * Configures all shortcuts and widgets for the application.
     *
     * Unless the startup orchestrator flag is enabled, this launches the shortcut and
     * widget configurations in parallel and waits for both to finish.
     *
     * @param context The application context
     */
    override fun configure(context: Context) {
        // Returns at once: flag reads and configuration run on the scope, which defaults to
        // Dispatchers.IO.
        scope.launch {
            val isScreenOrchestratorEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
                FLAG_ORCHESTRATOR_NAME,
                false,
            )
            // When the orchestrator flag is on, neither shortcuts nor widgets are configured here.
            if (isScreenOrchestratorEnabled) {
                return@launch
            }
            // Both children share the scope's Job, so an exception escaping configureShortcuts
            // cancels the widget job too, while widget errors are caught inside configureWidgets.
            val shortcutJob = launch { configureShortcuts(context) }

            val widgetJob = launch { configureWidgets(context) }

            // Wait for both jobs
            shortcutJob.join()
            widgetJob.join()
        }
    }

    companion object {
        private const val FLAG_SHORTCUT_NAME = "should_dynamic_shortcut_v2"

        private const val FLAG_FEATURE_NAME = "is_dynamic_shortcut_v2"
        private const val FLAG_WIDGET_NAME = "is_enabled_widget_data"
        private const val FLAG_ORCHESTRATOR_NAME = "startup_orchestrator_gadgets_startup"
        private const val WIDGET_UPDATE_TIMEOUT = 60000L
        private const val TAG = "MPWidgetConfigurator"
    }
}
