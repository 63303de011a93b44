package com.quanerex.android.security.security_preferences.applock.infrastructure

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.quanerex.android.security.security_preferences.SecurityPreferences

/**
 * Service that resets the app lock state when the app's task is removed from recent tasks.
 *
 * When the task is removed (swiped away from recents), the lock flags are reset so the
 * app is treated as locked again, and the service stops itself.
 */
internal class AppLockResetService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Set on every start command, so a repeated start leaves the flag true until onDestroy.
        serviceRunning = true
        // The system does not recreate this service after the process dies, and serviceRunning
        // then starts again as false.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceRunning = false
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        try {
            ensureAppLocked()
        } catch (ignored: Exception) {
            // Ignored; the service is stopped in any case
        } finally {
            // Runs in finally so the service stops even when resetting the flags throws; onDestroy
            // then clears serviceRunning.
            stopSelf()
        }
    }

    /**
     * Resets the lock flags so the app is treated as locked again.
     */
    private fun ensureAppLocked() {
        SecurityPreferences.ConfigFlags.killApp = true
        SecurityPreferences.ConfigFlags.isAppUnlocked = false
        SecurityPreferences.ConfigFlags.appInForeground = false
        SecurityPreferences.ConfigFlags.appJustWakedUp = false
        SecurityPreferences.ConfigFlags.isResume = true
    }

    companion object {
        /** Tracks whether the reset service is currently active */
        var serviceRunning = false
    }
}
