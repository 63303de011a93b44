/*
 * Home-screen widget receiver that hands rendering to AssistantGlanceWidget. When widget instances
 * are deleted, it clears their cached instance data on an IO coroutine.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

import android.content.Context

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache.AssistantWidgetCache
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDomainModule
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class AssistantWidget : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = AssistantGlanceWidget()

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Launch coroutine for cleanup operations
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // Each id is cleaned up in its own try, so a failure for one widget is logged and the
            // remaining ids are still processed.
            appWidgetIds.forEach { appWidgetId ->
                try {
                    // Remove the stored widget instance
                    val cache: AssistantWidgetCache = AssistantWidgetCoreDomainModule.assistantWidgetCache.get()
                    cache.removeWidgetInstanceData(appWidgetId)
                } catch (e: Exception) {
                    // %d takes the widget id.
                    val message = "onDeleted: Error cleaning up widget %d - Failed to remove widget instance"
                    // The logged exception names the widget id and keeps the original failure as
                    // its cause.
                    ErrorLogger.log(
                        Exception(String.format(message, appWidgetId), e)
                    )
                }
            }
        }
        // Runs right after the coroutine is launched, without waiting for the cache cleanup to
        // finish.
        super.onDeleted(context, appWidgetIds)
    }

    companion object
}
