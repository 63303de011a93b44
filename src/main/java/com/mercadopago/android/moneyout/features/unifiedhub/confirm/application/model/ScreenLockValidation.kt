/*
 * Effect that pairs a screen-lock launcher with transaction details and is launched from an
 * Activity with SCREEN_LOCK_VALIDATION.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

import android.app.Activity
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

data class ScreenLockValidation(
    val validator: ScreenLockLauncher,
    val information: TransactionInformation
) : ConfirmEffect {
    /**
     * Forwards the stored launcher and information with the fixed value 1 and returns the
     * launcher's result.
     */
    fun validate(activity: Activity) =
            validator.launch(activity, information, SCREEN_LOCK_VALIDATION)

    companion object {
        const val SCREEN_LOCK_VALIDATION = 1
    }
}
