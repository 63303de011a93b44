/*
 * Effect that pairs a reauth launcher with operation details, to be started later from an
 * Activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

import android.app.Activity
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation

data class ReAuthValidation(val validator: ReauthLauncher, val information: OperationInformation) : ConfirmEffect {
    /**
     * Passes RE_AUTH_VALIDATION (99) as the third argument and returns whatever the launcher
     * returns.
     */
    fun validate(activity: Activity) =
            validator.startReauthFromActivity(activity, information, RE_AUTH_VALIDATION)

    companion object {
        const val RE_AUTH_VALIDATION = 99
    }
}
