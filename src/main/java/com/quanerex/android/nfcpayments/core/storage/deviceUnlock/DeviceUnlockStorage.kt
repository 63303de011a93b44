/*
 * Keeps one nullable text under a single preferences key and saves changes asynchronously through
 * apply. Because Android's putString with a null value removes the key, clearing the text makes
 * the getter return null again.
 */
package com.quanerex.android.nfcpayments.core.storage.deviceUnlock

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class DeviceUnlockStorage(context: Context) : SharedPreferencesStorage(context), DeviceUnlockProvider {
    fun getCardProvisionText(): String? = preferences.getString(CARD_PROVISION_TEXT, null)

    fun setCardProvisionText(cardProvisionText: String?) {
        preferences.edit().putString(CARD_PROVISION_TEXT, cardProvisionText).apply()
    }

    companion object {
        private const val CARD_PROVISION_TEXT = "card_provision_text"
    }
}
