/*
 * Runs as a WorkManager coroutine job that redraws every placed AssistantGlanceWidget instance.
 * doWork asks GlanceAppWidgetManager for the widget's GlanceIds and returns success early when
 * there are none. Otherwise it calls update on each id, and a failure on one id is logged while
 * the loop moves on to the next. Only an exception outside that per-id handling turns the result
 * into failure. getForegroundInfo supplies the low-priority notification WorkManager shows if the
 * job runs in the foreground, and it registers a notification channel first on API 26 and above.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback.CashbackMenuHelper
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.gadgets.GadgetsDrawableIds
import com.quanerex.android.mp_gadgets.gadgets.GadgetsStringIds
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.AssistantGlanceWidget

internal class WidgetProvisionWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val context = applicationContext
            val manager = GlanceAppWidgetManager(context)
            val widgetIds = manager.getGlanceIds(AssistantGlanceWidget::class.java)

            // Having no placed widgets is not treated as an error: it is logged and reported as
            // success, so the work ends without a retry.
            if (widgetIds.isEmpty()) {
                ErrorLogger.log(Exception("WidgetProvisionWorker: No widget instances found"))
                return Result.success()
            }

            // One widget object serves every id, because update takes the target instance as an
            // argument.
            val glanceWidget = AssistantGlanceWidget()
            widgetIds.forEach { id ->
                try {
                    glanceWidget.update(context, id)
                } catch (e: Exception) {
                    ErrorLogger.log(Exception("WidgetProvisionWorker: Failed to update widget $id", e))
                }
            }

            Result.success()
        } catch (e: Exception) {
            ErrorLogger.log(Exception("WidgetProvisionWorker: Critical error during provisioning", e))
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val channelId = "mp_gadgets_widget_provision"

        // Notification channels exist only from API 26, so older versions skip channel setup and
        // NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.compose.ui.graphics.G.j()
            val channel = CashbackMenuHelper.createChannel(context.getString(GadgetsStringIds.mp_gadgets_gadgets_wdg_assistant_loading))
            CashbackMenuHelper.registerChannel(channel)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        // On O and above the channel's importance governs how the notification is shown, and
        // PRIORITY_MIN applies only on older versions.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(GadgetsDrawableIds.mp_gadgets_gadgets_ic_mercadopago_logo)
            .setContentTitle(context.getString(GadgetsStringIds.mp_gadgets_gadgets_wdg_assistant_loading))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()

        return ForegroundInfo(4271, notification)
    }

    companion object {
    }
}
