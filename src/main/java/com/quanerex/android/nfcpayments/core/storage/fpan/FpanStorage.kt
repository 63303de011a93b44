/*
 * Holds one optional fpan string in the inherited shared preferences, exposed through FpanStore.
 */
package com.quanerex.android.nfcpayments.core.storage.fpan

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class FpanStorage(context: Context) : SharedPreferencesStorage(context), FpanStore {
    override fun getFpan(): String? {
        return preferences.getString(FPAN_KEY, null)
    }

    /**
     * Passing null removes the stored value, so getFpan then returns null.
     */
    override fun setFpan(fpan: String?) {
        preferences.edit().putString(FPAN_KEY, fpan).apply()
    }

    companion object {
        private const val FPAN_KEY = "fpan"
    }
}
