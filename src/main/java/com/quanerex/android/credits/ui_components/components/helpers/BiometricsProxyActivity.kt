/*
 * Relays a biometric screen-lock check for a caller. onCreate requires a ResultReceiver and a
 * TransactionInformation in its intent and throws IllegalStateException if either is missing. It
 * then starts ScreenLockLauncher with request code 10. When that result comes back,
 * onActivityResult sends the result code, without data, to the receiver and finishes.
 */
package com.quanerex.android.credits.ui_components.components.helpers

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.view.Window
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

@StabilityInferred(parameters = 1)
internal class BiometricsProxyActivity : AbstractActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results under any other request code find no receiver, so nothing is sent and the
        // activity stays open.
        val receiver: ResultReceiver? = (if (requestCode == BIOMETRICS_LAUNCH_REQUEST_CODE) {
            intent.getParcelableExtra<Parcelable>(KEY_RESULT_RECEIVER)
        } else {
            null
        }) as ResultReceiver?

        receiver?.let { nonNullReceiver ->
            nonNullReceiver.send(resultCode, null)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // Only the receiver's presence is checked here; onActivityResult reads it again from the
        // intent.
        intent.getParcelableExtra<ResultReceiver>(KEY_RESULT_RECEIVER)
            ?: throw IllegalStateException("ResultReceiver is needed to launch Biometrics")

        intent.getParcelableExtra<TransactionInformation>(KEY_TRANSACTION_INFORMATION)?.let {
            ScreenLockLauncher().launch(this, it, BIOMETRICS_LAUNCH_REQUEST_CODE)
        } ?: throw IllegalStateException("TransactionInformation is needed to launch Biometrics")
    }

    companion object {
        internal const val BIOMETRICS_LAUNCH_REQUEST_CODE = 10
        internal const val KEY_RESULT_RECEIVER = "KEY_RESULT_RECEIVER"
        internal const val KEY_TRANSACTION_INFORMATION = "KEY_TRANSACTION_INFORMATION"
    }
}
