/*
 * Refreshes the app's dynamic shortcuts and every placed assistant Glance widget from the gadgets
 * configuration. execute moves to Dispatchers.IO and collects the configuration flow. On each
 * Success it updates shortcuts through one of two paths and then redraws the widgets. On each
 * Error it logs the failure and still redraws the widgets. Failures at any level are logged rather
 * than rethrown as exceptions, and the result only reports success.
 */
package com.quanerex.android.mp_gadgets.mobile_action.configuration

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.google.android.gms.internal.mlkit_vision_barcode.F6
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp_gadgets.core.data.repository.GadgetsConfiguration
import com.quanerex.android.mp_gadgets.core.di.DiContainer
import com.quanerex.android.mp_gadgets.core.domain.usecase.GetGadgetsConfigurationUseCase
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.ShortcutViewModel
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both dependencies default to instances from their DI providers, and constructor arguments
 * replace them.
 */
class GadgetsConfigurationAction(
    private val useCase: GetGadgetsConfigurationUseCase = DiContainer.gadgetsConfigurationUseCaseProvider.get(),
    private val shortcutViewModel: ShortcutViewModel = ShortcutsModule.shortcutViewModelProvider.get(),
) : Action {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(client: ActionClient) = withContext(Dispatchers.IO) {
        try {
            // collect suspends until the configuration flow completes, so every emitted result is
            // handled in order, and the widgets are redrawn once per emission.
            useCase.getConfiguration().collect { result ->
                when (result) {
                    is GadgetsConfiguration.Success -> {
                        // runCatching contains a shortcut failure so the widget refresh below
                        // still runs, and the logged message records how many shortcuts the
                        // response carried.
                        runCatching {
                            // The feature flag selects which shortcut update path is used
                            if (F6.a(FeatureFlagChecker)) {
                                shortcutViewModel.updateShortcuts()
                            } else {
                                shortcutViewModel.updateShortcutsLegacy()
                            }
                        }.onFailure { e: Throwable ->
                            ErrorLogger.log(
                                Exception(
                                    "GadgetsConfigurationAction: updateShortcuts failed - shortcuts count=${result.response.shortcuts.size}",
                                    e,
                                ),
                            )
                        }
                        // Widgets are redrawn regardless of whether the shortcut update succeeded.
                        updateAllWidgets(client.context)
                    }
                    is GadgetsConfiguration.Error -> {
                        ErrorLogger.log(
                            Exception(
                                "GadgetsConfigurationAction: Configuration fetch failed, using widget fallback",
                                result.exception,
                            ),
                        )
                        // Even when fetching fails, the widgets are still asked to redraw.
                        updateAllWidgets(client.context)
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers exceptions thrown by the flow itself or escaping the collect
            // block.
            ErrorLogger.log(Exception("GadgetsConfigurationAction: Action execution failed", e))
        }

        // The action reports success even after fetch or update errors, which reach only the log.
        Result.success(Unit)
    }

    override suspend fun getLoadingType() = Action.ActionDefaults.STANDARD

    @Suppress("TooGenericExceptionCaught")
    private suspend fun updateAllWidgets(context: Context) {
        try {
            val widgetIds = GlanceAppWidgetManager(context).getGlanceIds(AssistantGlanceWidget::class.java)
            widgetIds.forEach { glanceId ->
                try {
                    // A new AssistantGlanceWidget instance is created for each id.
                    AssistantGlanceWidget().update(context, glanceId)
                } catch (e: Exception) {
                    ErrorLogger.log(Exception("GadgetsConfigurationAction: Error updating widget $glanceId", e))
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(Exception("GadgetsConfigurationAction: Critical error during widget update", e))
        }
    }

    companion object
}
