/*
 * Asks the user to confirm the device screen lock, then fires the payload's success or error
 * events. perform saves the current biometric setting, turns it off and parks a
 * ScreenLockResultHandler in the shared companion field before launching. When the result arrives,
 * that handler restores the setting and clears the field. If the lock screen is not launched,
 * perform does both itself and fires the error events at once.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.screenlockevent

import android.app.KeyguardManager
import android.content.Context
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

/**
 * This event launches the native home screen lock screen and then performs specific events
 * depending on the result.
 */
class ScreenLockEvent : EventPerformer {

    companion object {
        /**
         * ScreenLockResultHandler acts only on results carrying this request code.
         */
        const val SCREEN_LOCK_REQUEST_CODE = 2001

        /**
         * One shared slot: a new perform replaces any handler still waiting for its result.
         */
        var pendingHandler: ScreenLockResultHandler? = null

        fun performIfPresent(flox: Flox, events: List<FloxEvent<*>>?) {
            events?.let {
                flox.performEvents(it)
            }
        }
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Without a payload the event ends silently, before any setting is changed.
        val data: ScreenLockEventData? = event.data as ScreenLockEventData?
        if (data == null) return

        val screenLockLauncher = ScreenLockLauncher()
        val information = TransactionInformation.Builder(data.flowID).information

        val backupBiometric = LockSettings.biometricEnabled
        try {
            LockSettings.biometricEnabled = false
        } catch (exception: Exception) {
            // ignored, the flow goes on with the current value
        }
        // Set before launch so the handler is already in place when the result comes back.
        pendingHandler = ScreenLockResultHandler(data, flox, backupBiometric, LockSettings)
        flox.safeActivity?.let { activity ->
            try {
                val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE)
                    as? KeyguardManager
                // A missing keyguard service is treated the same as having no secure lock.
                val isSecureScreenLockSet = keyguardManager?.isDeviceSecure ?: false
                if (isSecureScreenLockSet) {
                    screenLockLauncher.launch(activity, information, SCREEN_LOCK_REQUEST_CODE)
                } else {
                    pendingHandler = null
                    LockSettings.biometricEnabled = backupBiometric
                    performIfPresent(flox, data.onErrorEvents)
                }
            } catch (exception: Exception) {
                pendingHandler = null
                LockSettings.biometricEnabled = backupBiometric
                performIfPresent(flox, data.onErrorEvents)
            }
        } ?: run {
            pendingHandler = null
            LockSettings.biometricEnabled = backupBiometric
            performIfPresent(flox, data.onErrorEvents)
        }
    }
}
