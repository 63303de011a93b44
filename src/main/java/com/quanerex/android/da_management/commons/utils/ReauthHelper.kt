/*
 * Launches one of two security checks from an Activity: a reauthentication keyed by an operation
 * id from the caller, or a screen-lock check tagged with the fixed withdraw operation. Each passes
 * requestCode through unchanged, so the caller can match the outcome by that code.
 */
package com.quanerex.android.da_management.commons.utils

import android.app.Activity
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

class ReauthHelper {

    companion object {

        private const val OPERATION_WITHDRAW = "withdraw"

        fun startReauth(
            activity: Activity,
            requestCode: Int,
            operationId: String,
        ) {
            val operationInformation = OperationInformation.Builder(operationId).operationInformation
            ReauthLauncher()
                .startReauthFromActivity(activity, operationInformation, requestCode)
        }

        fun startWithdrawReauth(activity: Activity, requestCode: Int) {
            val information = TransactionInformation.Builder(OPERATION_WITHDRAW).transactionInformation
            // Unlike startReauth, this goes through the screen-lock launcher rather than
            // ReauthLauncher.
            ScreenLockLauncher().launch(activity, information, requestCode)
        }
    }
}
