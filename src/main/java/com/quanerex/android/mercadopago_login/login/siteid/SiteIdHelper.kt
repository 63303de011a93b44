/*
 * Works out and stores the user's country for login. detectSimCountry reads the SIM country, and
 * resolveCountryCode checks that this code maps to a site id. saveCountryCode writes a code to the
 * in-memory cache, the key-value store and the country configuration. When resolving fails, the
 * failure is either tracked as a friction event or reported as a crash, and null is returned in
 * both cases. fetchSiteId reads the id from the country configuration for the context.
 */
package com.quanerex.android.mercadopago_login.login.siteid

import android.content.Context
import android.telephony.TelephonyManager
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeDefinitions
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.SiteIdLocalStorage
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import java.util.Locale

class SiteIdHelper(
    private val context: Context,
    private val trackingHelper: LoginTracker,
    val countryCodeStorage: SiteIdLocalStorage
) {
    companion object {
        private const val MESSAGE_SITE_ID_NOT_RESOLVED = "SiteId not resolved in "
        private const val MESSAGE_ERROR_OBTAINING_COUNTRY_CODE = "Error while obtain the country code in "
        private const val PARAM_MESSAGE_KEY = "message"
        private const val PARAM_EXCEPTION_KEY = "exception"
        private const val TRACK_PATH_SITE_ID_NOT_RESOLVED = "intro_screen/site_id_not_resolved"

        private const val TRACK_TYPE_SITE_ID_NOT_RESOLVED = "site_id_not_resolved"
        private const val TRACK_APP_NAME = "non_screen"
    }

    fun detectSimCountry(): String? {
        // Returns null when the system service is not a TelephonyManager. The ISO code is
        // uppercased, so "ar" becomes "AR".
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return tm.simCountryIso.uppercase(Locale.getDefault())
    }

    fun resolveCountryCode(): String? {
        return try {
            detectSimCountry().let { countryCode ->
                CountryConfigManager.getSiteIdByCountryCode(context, countryCode)
                countryCode
            }
        } catch (exception: CountryConfigManager.SiteIdNotResolvedException) {
            // The message names the concrete class by its canonical name, and the caught exception
            // is sent next to it.
            val mapObject = mapOf(
                PARAM_MESSAGE_KEY to MESSAGE_SITE_ID_NOT_RESOLVED + this::class.java.canonicalName,
                PARAM_EXCEPTION_KEY to exception
            )
            trackingHelper.trackFriction(
                TRACK_PATH_SITE_ID_NOT_RESOLVED,
                TRACK_TYPE_SITE_ID_NOT_RESOLVED,
                TRACK_APP_NAME,
                null,
                mapObject
            )
            null
        } catch (exception: RuntimeException) {
            // Any other runtime failure, including one from the telephony lookup, goes to
            // CrashReporter instead of the friction tracker.
            CrashReporter.report(
                TrackableException(
                    MESSAGE_ERROR_OBTAINING_COUNTRY_CODE + this::class.java.canonicalName,
                    exception
                )
            )
            null
        }
    }

    fun fetchSiteId(): SiteId =
        CountryConfigManager.getCountryConfig(context).id

    fun saveCountryCode(countryCode: String) {
        // Requires the injected storage to be a DefaultCountryCodeLocalStorage, or this cast
        // throws. Setting it fills the in-memory cache before anything is persisted.
        val storage = countryCodeStorage as DefaultCountryCodeLocalStorage
        storage.countryCode = countryCode
        val result = StorageProvider.getTransaction(
            CountryCodeDefinitions.countryCodeProperty,
            CountryCodeDefinitions.teamId
        )
        // When the transaction lookup fails, the value lives only in the cache, and nothing is
        // reported here.
        val transaction = when (result) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.data
        } as StorageTransaction?
        if (transaction != null) {
            (transaction as DefaultKeyValueStore).put(countryCode)
        }
        // Runs after the writes, so a code with no site id throws here with the cache and store
        // already updated.
        CountryConfigManager.updateCountry(context,
            CountryConfigManager.getSiteIdByCountryCode(context, countryCode))
    }
}
