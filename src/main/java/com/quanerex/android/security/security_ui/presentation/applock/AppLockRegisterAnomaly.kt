/*
 * Sends anomaly data to risk management and reacts to the response. A no-connection failure marks
 * background handling as done. A re-authentication action stores the returned operation id under a
 * per-user preference key. Any other action resets biometric enrollment.
 */
package com.quanerex.android.security.security_ui.presentation.applock

import androidx.core.content.edit
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.risk_management.riskmanagement.RiskManagement
import com.quanerex.android.risk_management.riskmanagement.rmAnomaly.IRMAnomalyData
import com.quanerex.android.risk_management.riskmanagement.rmModel.RMAction
import com.quanerex.android.risk_management.riskmanagement.rmModel.RMAnomalyResponse
import com.quanerex.android.risk_management.riskmanagement.rmModel.RMError
import com.quanerex.android.risk_management.riskmanagement.rmModel.RMResult
import java.text.MessageFormat

/**
 * Suspends until sendAnomaly returns, then updates controller state from the result.
 */
internal suspend fun AppLockController.registerAnomaly(anomalyData: IRMAnomalyData) {
    val anomaly = RiskManagement.riskManager.sendAnomaly(anomalyData)
    // Cleared before the result is inspected, so re-authentication is no longer flagged whatever
    // the outcome, failure included.
    isReauthNeeded = false
    when (anomaly) {
        is RMResult.Failure -> {
            // Any other error leaves backgroundHandled unchanged.
            if (anomaly.error == RMError.NO_CONNECTION) {
                backgroundHandled = true
            }
        }
        is RMResult.Success<*> -> {
            // The cast assumes a success always carries an RMAnomalyResponse; any other payload
            // throws ClassCastException.
            val response = anomaly.state as RMAnomalyResponse
            // Actions are compared by their description strings rather than by enum identity.
            if (response.action.description == RMAction.RE_AUTHENTICATION.description) {
                uiPreferences.sharedPreferences.edit {
                    // With a null operationId nothing is written, although the edit block still
                    // runs and commits an empty change.
                    response.operationId?.also { operationId ->
                        putString(
                            MessageFormat.format(
                                "stored_reauth_operation_id.{0}",
                                AuthenticationInstance.currentUserId
                            ),
                            operationId
                        )
                    }
                }
            } else {
                // The cast requires appLockActivity to be an AppLockActivity, otherwise it throws.
                val appCtx = (appLockActivity as AppLockActivity).applicationContext
                screenLockInfoProvider.resetBiometricEnrollment(appCtx)
            }
        }
    }
}
