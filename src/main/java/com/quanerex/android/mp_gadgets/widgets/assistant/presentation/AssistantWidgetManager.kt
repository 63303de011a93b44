/*
 * Refreshes the Glance assistant widget as soon as an instance is constructed. The init block
 * starts one background job that first writes the migration "forced" value into the widget cache's
 * key-value storage. The same job then re-renders every placed instance of the widget. The caller
 * does not await the job. A failure on one widget is logged and the loop continues, while any
 * other failure ends the job and is logged once.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.KvsShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDomainModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache.AssistantWidgetCache
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Manages the AssistantWidget by updating all instances of it.
 */
class AssistantWidgetManager(private val context: Context) {

    private val cache by lazy { AssistantWidgetCoreDomainModule.assistantWidgetCache.get<Any>() }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. The scope is never cancelled
     * in this class, so the job runs to completion on its own.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        scope.launch {
            try {
                val forced = MigrationAssistantStateHolder.forced
                val widgetCache = cache as AssistantWidgetCache
                (widgetCache.storageProvider as KvsShortcutCache).kvs?.putAsync(PropertyId<Serializable>("is_restyled"), forced, Dispatchers.IO)
                val glanceAppWidgetManager = GlanceAppWidgetManager(context)
                val glanceIds = glanceAppWidgetManager.getGlanceIds(AssistantGlanceWidget::class.java)
                val glanceWidget = AssistantGlanceWidget()
                // For example, with three placed widgets where the second update throws, the first
                // and third still update and one error is logged.
                glanceIds.forEach { glanceId ->
                    try {
                        glanceWidget.update(context, glanceId)
                    } catch (e: Exception) {
                        ErrorLogger.log(Exception("updateAllWidgets: Error updating widget - ${e.message}", e))
                    }
                }
            } catch (e: Exception) {
                // A failure in the casts, the storage write or the id lookup lands here, before
                // any widget is updated.
                ErrorLogger.log(Exception("updateAllWidgets: Critical error during widget update - ${e.message}", e))
            }
        }
    }

    companion object
}
