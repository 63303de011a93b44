/*
 * Receives activity results as a function of request code, result code and intent, and ignores
 * every request code except the screen lock one. Success needs RESULT_OK, a non-null intent and a
 * true VALIDATED_SCREENLOCK extra; anything else fires the error events. In both cases it then
 * restores the saved biometric setting and clears ScreenLockEvent.pendingHandler.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.screenlockevent

import android.app.Activity
import android.content.Intent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.security.security_preferences.LockSettings

/**
 * Handles the result of the screen lock screen and performs the matching events.
 */
class ScreenLockResultHandler(
    private val data: ScreenLockEventData,
    private val flox: Flox,
    private val biometricEnabledBackup: Boolean,
    private val lockSettings: LockSettings
) : (Int, Int, Intent?) -> Unit {

    override operator fun invoke(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            ScreenLockEvent.SCREEN_LOCK_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null &&
                    data.getBooleanExtra(
                        "VALIDATED_SCREENLOCK",
                        false
                    )
                ) {
                    this.data.onCompleteEvents?.let(flox::performEvents)
                } else {
                    ScreenLockEvent.performIfPresent(
                        flox,
                        this.data.onErrorEvents
                    )
                }

                // restore biometric value.
                lockSettings.biometricEnabled = biometricEnabledBackup
                // Clearing the shared field keeps this finished handler from being reused.
                ScreenLockEvent.pendingHandler = null
            }
        }
    }
}
