/*
 * Handles a silent push that refreshes widget data in the background instead of showing anything.
 * executeSilentAction launches work on a companion scope shared by all instances. That work checks
 * a flag through D6.a, takes a shared mutex so only one refresh runs at a time, then calls E6.a,
 * clears the cache and runs GadgetsConfigurationAction under a 30-second timeout. Outcomes are
 * reported through ErrorLogger rather than thrown, and the notification is parceled as just its
 * payload bundle.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.notification

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.internal.mlkit_vision_barcode.D6
import com.google.android.gms.internal.mlkit_vision_barcode.E6
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp_gadgets.core.di.DiContainer
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.mobile_action.configuration.GadgetsConfigurationAction
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

class WidgetUpdateNotification(private val payload: Bundle) : AbstractNotification(payload) {

    override fun onNotificationOpen(context: Context) {
        // Silent push does not present a UI action.
    }

    override fun isSilent(): Boolean = true

    /**
     * Returns at once because the refresh runs on the companion scope, so the calling thread is
     * not blocked.
     */
    fun executeSilentAction() {
        scope.launch {
            try {
                val useV1 = D6.a(FeatureFlagChecker)
                // When the check is false, the push is logged and dropped with no refresh.
                if (!useV1) {
                    ErrorLogger.logMessage("$TAG: silent push ignored — use_gadgets_v1_backend is off")
                    return@launch
                }

                // tryLock does not wait, so a push arriving while a refresh holds the lock is
                // discarded, not queued. Returning here skips the finally below, so unlock is
                // reached only after a successful lock.
                if (!refreshMutex.tryLock()) {
                    return@launch
                }
                try {
                    val refreshed = withTimeoutOrNull(REFRESH_TIMEOUT_MS) {
                        val context = ApplicationContextResolver.resolve(DiContainer.di)
                        E6.a(context)
                        // Limpa o cache v1 antes de executar a atualização.
                        DiContainer.gadgetsCache.clear()
                        GadgetsConfigurationAction().execute(ActionClient(context, false))
                    }
                    // withTimeoutOrNull cancels the block after 30 000 ms and yields null, and any
                    // null result is logged as a timeout.
                    if (refreshed == null) {
                        ErrorLogger.logException(
                            Exception("$TAG: silent widget refresh timed out (${REFRESH_TIMEOUT_MS}ms)")
                        )
                    } else {
                        ErrorLogger.logMessage("$TAG: silent push '$WIDGET_UPDATE_NOTIFICATION' handled — v1 cache cleared and refresh executed")
                    }
                } finally {
                    refreshMutex.unlock()
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that cancelling the scope still stops the coroutine;
                // any other throwable is wrapped and logged.
                if (e is CancellationException) throw e
                ErrorLogger.logException(Exception("$TAG: silent widget refresh failed", e))
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(payload)
    }

    class ParcelCreator : Parcelable.Creator<WidgetUpdateNotification> {
        override fun createFromParcel(parcel: Parcel): WidgetUpdateNotification? {
            // The class's own class loader is passed so the bundle's contents can be unmarshalled.
            val cl = WidgetUpdateNotification::class.java.classLoader
            return WidgetUpdateNotification(parcel.readBundle(cl))
        }

        override fun newArray(size: Int): Array<WidgetUpdateNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val TAG = "WidgetUpdateNotification"
        const val WIDGET_UPDATE_NOTIFICATION = "widget_update_prode"

        /** Timeout da atualização silenciosa em background. */
        private const val REFRESH_TIMEOUT_MS = 30_000L

        /**
         * SupervisorJob keeps one failed refresh from cancelling the scope for later launches.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        @JvmField
        val CREATOR: Parcelable.Creator<WidgetUpdateNotification> = ParcelCreator()

        /** Guarda contra atualizações simultâneas. */
        private val refreshMutex = Mutex()
    }
}
