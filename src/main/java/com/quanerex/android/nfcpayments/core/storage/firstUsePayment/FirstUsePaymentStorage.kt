/*
 * Records a per-user first-use-payment boolean in the inherited shared preferences, under a key
 * made of a fixed prefix plus the signed-in user's id.
 */
package com.quanerex.android.nfcpayments.core.storage.firstUsePayment

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class FirstUsePaymentStorage(context: Context) : SharedPreferencesStorage(context) {
    fun setFirstUsePaymentFlag(isFirstUsePayment: Boolean) {
        val userId = AuthenticationFacade.getUserId()
        // With no user id nothing is stored and only an error is logged; for a user id of 42 the
        // key is first_use_payment_flag_42.
        userId?.let {
            preferences.edit().putBoolean(FIRST_USE_PAYMENT_FLAG_PREFIX + userId, isFirstUsePayment)
                .apply()
        } ?: run {
            Log.error("FirstUsePaymentImpl")
        }
    }

    companion object {
        private const val FIRST_USE_PAYMENT_FLAG_PREFIX = "first_use_payment_flag_"
    }
}
