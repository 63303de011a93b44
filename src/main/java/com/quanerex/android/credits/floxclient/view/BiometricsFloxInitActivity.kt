package com.quanerex.android.credits.floxclient.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

/**
 * Activity that launches the screen lock validation when created and continues the flow
 * once it succeeds.
 */
abstract class BiometricsFloxInitActivity : AbstractFloxInitActivity() {

    /**
     * Transaction information passed to the screen lock launcher.
     */
    abstract fun getTransactionInformation(): TransactionInformation

    /**
     * Method called once biometrics have succeeded.
     */
    abstract fun onBiometricsSucceeded()

    /**
     * Final and fixed to false, so no subclass can turn flox back on for this screen.
     */
    final override val isFloxEnabled: Boolean
        get() = false

    /**
     * Only results for ACCREDITATION_REQUEST_ID are handled here. A cancelled or failed validation
     * finishes the activity, so the flow never continues unvalidated. Other request codes go to
     * super.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ACCREDITATION_REQUEST_ID -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onBiometricsSucceeded()
                    }
                    else -> {
                        finish()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The lock screen is launched on every creation, because savedInstanceState is not checked.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenLockLauncher().launch(
            this@BiometricsFloxInitActivity,
            getTransactionInformation(),
            ACCREDITATION_REQUEST_ID
        )
    }

    companion object {
        /** Request code used to launch the screen lock validation. */
        private const val ACCREDITATION_REQUEST_ID = 1
    }
}
