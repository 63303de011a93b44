package com.quanerex.android.safe_guard.core.lifecycle

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.safe_guard.core.handler.CustomExceptionHandler
import com.quanerex.android.safe_guard.core.storage.CrashCountStorage
import com.quanerex.android.safe_guard.core.tracking.SafeGuardTracker
import com.quanerex.android.safe_guard.core.tracking.TrackingRegistry
import com.quanerex.android.safe_guard.core.utils.FeatureFlagHelper
import com.quanerex.android.safe_guard.core.utils.SafeGuardLogger

/**
 * Process lifecycle subscriber of the safe guard: on start it installs the crash counting handler,
 * resets the count when the app version changed and reports a safe mode run once; on stop it puts
 * the previous default handler back.
 */
class SafeGuardLifecycleObserver(val context: Context) : LifecycleSubscriber {

    override fun onEvent(bundle: Bundle) = LifecycleEventDecoder.handleEvent(this, bundle)

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEventHandled(event: Lifecycle.Event?) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> {
                val originalHandler = CustomExceptionHandler(context)
                // This replaces the handler set at ON_START with the defaultHandler of a new
                // CustomExceptionHandler.
                Thread.setDefaultUncaughtExceptionHandler(originalHandler.defaultHandler)
            }
            else -> Unit
        }
    }

    private fun onStart() {
        val exceptionHandler = CustomExceptionHandler(context)
        // The custom handler is installed before the version checks, so a crash later in this
        // start-up reaches it.
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)

        val storedVersion = CrashCountStorage.preferences?.getString("com_quanerex_safeguard_app_version", "")
        val currentAppVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }

        // A blank or missing stored version, or one that differs from versionName, resets the
        // crash count to 0. The version is written only when it is known, but the count reset
        // still runs.
        if (storedVersion.isNullOrBlank() || storedVersion != currentAppVersion) {
            CrashCountStorage.preferences?.edit()?.also { editor ->
                if (currentAppVersion != null) {
                    editor.putString("com_quanerex_safeguard_app_version", currentAppVersion)
                    editor.apply()
                }
            }
            CrashCountStorage.preferences?.edit()?.also { editor ->
                editor.putInt("com_quanerex_safeguard_crash_count", 0)
                editor.apply()
            }
        }

        // If the preferences are null, this is false.
        val shouldAlertSafeGuard =
            CrashCountStorage.preferences?.getBoolean("com_quanerex_safeguard_safe_mode_enabled", false) == true

        // The safe-mode flag is cleared first, so each time it is set it is reported once.
        if (shouldAlertSafeGuard) {
            CrashCountStorage.preferences?.edit()?.also { editor ->
                editor.putBoolean("com_quanerex_safeguard_safe_mode_enabled", false)
                editor.apply()
            }

            if (FeatureFlagHelper(context).isFlagEnabled("is_safeguard_melidata_tracking_enabled")) {
                // The pending event is filled with the crash count and sent; a fresh
                // recovery_mode event takes its place below, whatever the flag says.
                SafeGuardTracker.track.withData("errorCount", CrashCountStorage.getCrashCount())
                SafeGuardLogger.log("The crash count so far is: " + CrashCountStorage.getCrashCount())
                SafeGuardTracker.track.send()
            }
            SafeGuardTracker.track = MeliDataTracker.trackEvent("/frontend_platform/recovery_mode")

            if (FeatureFlagHelper(context).isFlagEnabled("is_safeguard_datadog_tracking_enabled_android")) {
                @Suppress("UNCHECKED_CAST")
                val attributes = TrackingRegistry.events as MutableMap<String, Any?>
                attributes["recovery_mode.error_count"] = CrashCountStorage.getCrashCount()
                SafeGuardLogger.log("RECOVERYMODE - RecoveryModeTracker - crashCount: " + CrashCountStorage.getCrashCount() + " ")
                AppMonitoring.logs.log(
                    LogEntry(LogSeverityLevel.INFO, "Recovery_Mode_Android_sync_feature_flags_tracking", HashMap(attributes))
                )
                // The shared registry map is emptied after sending, so the count does not carry
                // into later logs.
                attributes.clear()
            }
        }
    }
}
