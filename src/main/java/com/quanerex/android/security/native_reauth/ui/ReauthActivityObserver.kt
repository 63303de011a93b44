/*
 * Routes observed updates into ReauthActivity by branch. Branch 0 treats the value as a finish
 * path for the transactional flow, branch 1 treats it as transaction information and either skips
 * or starts screen-lock validation, and any other branch shows it as a screen error. Each branch
 * casts the value, so a value of the wrong type throws.
 */
package com.quanerex.android.security.native_reauth.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.errors.ReauthScreenError
import com.quanerex.android.security.security_preferences.TransactionInformation

/**
 * Observers used by [ReauthActivity].
 */
class ReauthActivityObserver(
    val activity: ReauthActivity,
    val branch: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(activity) {
            when (branch) {
                0 -> finishTransactional(value as String)
                1 -> {
                    val transactionInformation = value as TransactionInformation
                    val operationId = (helper.value as OperationInformation).operationId
                    // Per-operation flag name; for example, an operationId of transfer gives
                    // native_reauth_transfer_sl_disable_flag.
                    val screenLockDisableFlag = "native_reauth_${operationId}_sl_disable_flag"
                    // Either the global flag or the per-operation flag, both defaulting to false,
                    // skips screen-lock validation and finishes with RESULT_OK.
                    if ( FeatureFlagChecker.isFeatureEnabled(
                            activity,
                            "native_reauth_all_sl_disable_flag",
                            false
                        ) ||
                        FeatureFlagChecker.isFeatureEnabled(
                            activity,
                            screenLockDisableFlag,
                            false
                        )
                    ) {
                        finishWithResult(Activity.RESULT_OK, "not_needed")
                    } else {
                        screenlockValidator.startValidation(
                            this,
                            transactionInformation,
                            50
                        )
                    }
                }
                else -> {
                    val error = value as ReauthScreenError
                    showError(error)
                }
            }
        }
    }
}
