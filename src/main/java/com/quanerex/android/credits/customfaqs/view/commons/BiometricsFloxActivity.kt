/*
 * Locks a Flox activity behind the device screen lock. It turns the Flox engine off, so the base
 * onCreate stops after the super call. It then launches the screen lock with request code 1. An OK
 * result calls the subclass hook, and any other result finishes the activity.
 */
package com.quanerex.android.credits.customfaqs.view.commons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

abstract class BiometricsFloxActivity : BaseFloxActivity() {
    abstract val transactionInformation: TransactionInformation
    abstract fun onAuthenticationSucceeded()

    /**
     * Declared final, so no subclass can turn the Flox request back on.
     */
    final override val floxEnabled: Boolean
        get() = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenLockLauncher = ScreenLockLauncher()
        screenLockLauncher.launch(this, transactionInformation, BIOMETRIC_REQUEST_CODE)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            BIOMETRIC_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    onAuthenticationSucceeded()
                } else {
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val BIOMETRIC_REQUEST_CODE: Int = 1
    }
}
