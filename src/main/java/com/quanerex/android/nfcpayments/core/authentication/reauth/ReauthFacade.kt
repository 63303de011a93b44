/*
 * Runs reauthentication for one operation. doProcess reads the NFC configuration to decide whether
 * to skip the step, and otherwise launches reauth from the activity under the request code ACTION.
 * The host must pass its onActivityResult calls to this facade so the outcome reaches the
 * ReauthCallback. A skip and every handled result are reported through the listener, and handled
 * results are also tracked with NfcTracker.
 */
package com.quanerex.android.nfcpayments.core.authentication.reauth

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.reauth.exposed.ReauthCallback
import com.quanerex.android.nfcpayments.core.authentication.reauth.exposed.ReauthContract
import com.quanerex.android.nfcpayments.core.authentication.reauth.tracker.ReauthTracker
import com.quanerex.android.nfcpayments.core.authentication.reauth.tracker.ReauthTrackerImpl
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationRepository
import com.quanerex.android.nfcpayments.core.configuration.reauthconfig.ReauthConfiguration
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult

class ReauthFacade(
        private val activity: AppCompatActivity,
        private val listener: ReauthCallback,
        private val operationId: String,
        private val reauthValidator: ReauthLauncher = ReauthLauncher(),
        private val nfcConfigurationRepository: NfcConfigurationRepository = NfcConfigurationRepository.create(
                activity.applicationContext
        ),
        private val tracker: ReauthTracker = ReauthTrackerImpl()
) : ReauthContract {

    override suspend fun doProcess() {
        val operationInformation = OperationInformation.Builder(operationId)
                .operation

        // When skipping, shouldByPassReauthProcess has already called listener.onError, so nothing
        // is launched.
        if (shouldByPassReauthProcess())
            return

        reauthValidator.startReauthFromActivity(activity, operationInformation, ACTION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results under any other request code are ignored, so ACTION must match the code used at
        // launch.
        if (ACTION == requestCode) {
            val result = Activity.RESULT_OK == resultCode
            when {
                result -> {
                    NfcTracker.track("/cards/nfc/reauth_integration/successfully", null)
                    // With RESULT_OK but a null data intent, success is tracked but the listener
                    // gets no call.
                    data?.run {
                        val value = getSerializableExtra("reauth_result") as ReauthResult
                        listener.onResult(value)
                    }
                }
                else -> {
                    // Any other result code, such as RESULT_CANCELED, is tracked as an error and
                    // reported through onStarted.
                    NfcTracker.track("/cards/nfc/reauth_integration/error", null)
                    listener.onStarted()
                }
            }
        }

    }

    private suspend fun shouldByPassReauthProcess(): Boolean {
        val configurationResult = nfcConfigurationRepository.getConfiguration()
        if (configurationResult is OperationResult.Success) {
            // Takes the data of the first ReauthConfiguration among the loaded configurations.
            val reauthData = configurationResult.data.configurations
                    ?.filterIsInstance<ReauthConfiguration>()
                    ?.first()
                    ?.data
            if (reauthData != null) {
                // Worked cases: an inactive integration gives true, and an active integration with
                // a safe operation gives true. An active integration with an unsafe operation
                // gives false, the only case where a loaded configuration leads to reauth being
                // launched.
                val shouldBypass = !reauthData.isReauthIntegrationActive() ||
                        (reauthData.isReauthIntegrationActive() && reauthData.isOperationSafe())

                if (shouldBypass) {
                    listener.onError()
                }

                return shouldBypass
            }
        }

        // Reached when loading does not succeed or no reauth data is present; returning false lets
        // reauth run.
        Log.c("ReauthFacade")
        return false
    }

    private companion object {
        /**
         * The request code shared by the launch in doProcess and the check in onActivityResult.
         */
        const val ACTION = 101
    }
}
