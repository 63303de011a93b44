/*
 * Requests a screen lock validation when started with "biometric_flow_id" set and a "flow_id"
 * string, then publishes the outcome on "biometric_native_action_notification" through
 * DataDispatcher and finishes. Request code 5 links requestValidation to the matching branch in
 * onActivityResult.
 */
package com.quanerex.android.insu_webkit_features.components

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.TransactionInformation

class NativeActionActivity : AppCompatActivity() {

    val screenLockHandler = ScreenLockManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the flag is false or "flow_id" is missing, nothing is requested and the activity
        // stays open, because finish is only called from onActivityResult.
        val hasBiometricFlow = intent.getBooleanExtra("biometric_flow_id", false)

        if (hasBiometricFlow) {
            val flow = intent.getStringExtra("flow_id")
            flow?.let {
                screenLockHandler.requestValidation(
                    this,
                    TransactionInformation.Builder(it).build(),
                    5
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 5) {
            // Even with RESULT_OK, success is read from the "VALIDATED_SCREENLOCK" extra, which
            // defaults to false, so a result without that extra publishes false.
            val isValidatedScreenLock = RESULT_OK == resultCode

            if (isValidatedScreenLock) {
                val bundle = Bundle().apply {
                    val isSuccess = data?.getBooleanExtra("VALIDATED_SCREENLOCK", false) ?: false
                    putBoolean("is_successfully_event", isSuccess)
                }
                DataDispatcher.publish(bundle, "biometric_native_action_notification")
            } else {
                val bundle = Bundle().apply {
                    // The reason is null when data or the extra is absent, and it is published as
                    // null.
                    val reasonData = data?.getStringExtra("SCREENLOCK_REASON")
                    putString("reason_fail_event", reasonData)
                    putBoolean("is_successfully_event", false)
                }
                DataDispatcher.publish(bundle, "biometric_native_action_notification")
            }

            finish()
        }
    }
}
