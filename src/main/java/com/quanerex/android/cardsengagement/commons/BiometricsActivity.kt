/*
 * Shows no screen of its own: on creation it launches the device screen lock through
 * ScreenLockLauncher and then finishes, turning the outcome into its own activity result. Callers
 * start it for a result and get RESULT_OK when the lock is confirmed or -2 otherwise. REQUEST_CODE
 * links the launch in launch() to the answer handled in onActivityResult.
 */
package com.quanerex.android.cardsengagement.commons

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

class BiometricsActivity : AppCompatActivity() {

    /**
     * Results for any other request code are ignored and leave the activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE -> onBiometricsConfirmed(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        launch()
    }

    private fun launch() {
        // launch runs on every onCreate, so a recreated activity shows the screen lock again.
        val builder = TransactionInformation.Builder("cards_security_prefs")
        ScreenLockLauncher().launch(
            this, builder.information,
            REQUEST_CODE
        )
    }

    /**
     * Any result other than RESULT_OK, including RESULT_CANCELED (0), is reported to the caller as
     * a failure.
     */
    private fun onBiometricsConfirmed(resultCode: Int) {
        if (Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(RESULT_BIOMETRICS_FAILED)
        }

        finish()
    }

    companion object {
        private const val REQUEST_CODE = 8

        // Result reported to the caller when the screen lock was not confirmed
        private const val RESULT_BIOMETRICS_FAILED = -2
    }
}
