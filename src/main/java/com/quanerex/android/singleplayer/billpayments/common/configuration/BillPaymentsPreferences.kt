/*
 * Shared-preferences store for bill payments whose keys are scoped per user and per site.
 * userScopedKey builds the stored key, and shouldRetryOnPost reads the call configuration JSON
 * through parser. The companion's defaultPreferences is what BillPaymentsDependencies reads, so it
 * must be assigned before those clients are built.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.common.dto.CallConfiguration

class BillPaymentsPreferences(
    val parser: GsonParser,
    private val authDelegate: SiteIdProvider,
    context: Context
) : AbstractSharedPreferences(context, BILLPAYMENTS_PREFERENCES) {

    /**
     * Only delegates when the key exists, so removing an absent key does nothing.
     */
    override fun remove(key: String) {
        if (hasKey(key)) {
            super.remove(key)
        }
    }

    // Prefixes the key with the user id (empty when there is none) and the site
    fun userScopedKey(key: String): String {
        val userId = AuthenticationFacade.getUserId()
        // With user u1, site s and key K this gives "u1/s/K". With no user it gives "/s/K", so the
        // separator stays even when the user part is empty.
        return "${if (userId.isNullOrEmpty()) "" else userId}/${SiteIdProvider.getSiteName()}/$key"
    }

    fun shouldRetryOnPost(): Boolean {
        val callConfiguration = getString(
            userScopedKey(BILLPAYMENTS_CALL_CONFIG_KEY),
            null
        )?.let { parser.fromJsonString(it, CallConfiguration::class.java) as CallConfiguration? }
        // A missing entry or a null parse result means POST requests retry.
        return callConfiguration?.retryOnPost ?: true
    }

    internal companion object {
        private const val BILLPAYMENTS_PREFERENCES = "BILLPAYMENTS_POS_PAID_PREF"
        const val BILLPAYMENTS_CALL_CONFIG_KEY = "BILLPAYMENTS_CALL_CONFIG_KEY"

        lateinit var defaultPreferences: BillPaymentsPreferences
    }
}
