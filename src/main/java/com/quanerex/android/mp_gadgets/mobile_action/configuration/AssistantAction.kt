/*
 * Refreshes every placed assistant Glance widget when a remote feature flag allows it. execute
 * checks the flag first, then updateAllWidgets looks up widget ids on the IO dispatcher and
 * updates each one. Errors are logged rather than thrown, so the returned Result is success on
 * every path.
 */
package com.quanerex.android.mp_gadgets.mobile_action.configuration

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantAction : Action<Unit> {

    /**
     * Disabled loading type for this background refresh.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Defaults to false, so when the flag value cannot be resolved, no widgets are touched.
        val isWidgetDataEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_enabled_widget_data",
            false
        )

        // Returning success here means the caller cannot tell a skipped refresh from a completed
        // one.
        if (!isWidgetDataEnabled) {
            return Result.success(Unit)
        }

        updateAllWidgets(client.context)
        return Result.success(Unit)
    }

    private suspend fun updateAllWidgets(context: Context) {
        // Widget lookup and updates run off the caller's dispatcher on IO.
        withContext(Dispatchers.IO) {
            try {
                val manager = GlanceAppWidgetManager(context)
                val widgetIds = manager.getGlanceIds(AssistantGlanceWidget::class.java)
                widgetIds.forEach { widgetId ->
                    try {
                        val glanceWidget = AssistantGlanceWidget()
                        glanceWidget.update(context, widgetId)
                    } catch (e: Exception) {
                        ErrorLogger.log(Exception("updateAllWidgets: Error updating widget", e))
                    }
                }
            } catch (e: Exception) {
                // The outer catch covers failures before the loop, such as creating the manager or
                // fetching ids.
                ErrorLogger.log(Exception("updateAllWidgets: Critical error during widget update", e))
            }
        }
    }
}
