package com.quanerex.android.addresses.core.presentation.mapper

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxActivity
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.site.SiteProvider

/**
 * Tries to parse an [Intent] into an [AddressesFloxFlow.Configuration]. It will use the `data` field of the intent if the
 * extras don't have a [AddressesFloxFlow.Configuration] object.
 * The mapper requires `app`/`path` and `country` info. It will try to resolve
 * `app` from the `path` by matching it with a hardcoded map. And country will be
 * retrieved from the country config of the current site if it isn't given with the intent.
 * Will return null if `app`/`path` or `country` can't be collected.
 */
internal class DeepLinkConfigMapper(
    private val intent: Intent,
) {

    fun toConfiguration(context: Context): AddressesFloxFlow.Configuration? {
        (intent.extras?.getSerializable("ADDRESSES_FORM_FLOW_CONFIG_EXTRA") as? AddressesFloxFlow.Configuration)?.let { return it }
        val uri = intent.data ?: return null
        // An explicit `app` query parameter overrides the path lookup. Without either one, no
        // configuration is built.
        val app = uri.getQueryParameter(APP) ?: appIdByPath[uri.path] ?: return null
        // Falls back to the country of the current site's config and gives up only when neither
        // source has one.
        val country = uri.getQueryParameter(COUNTRY)
            ?: CountryConfigManager.getCountryConfigs(context)[SiteProvider.getInstance().siteId]?.countryId
            ?: return null
        val zipCode = uri.getQueryParameter(ZIP_CODE)
        val city = uri.getQueryParameter(CITY)
        // `address_id` takes precedence over the legacy `addressId` key.
        val addressId =
            uri.getQueryParameter(ADDRESS_ID) ?: uri.getQueryParameter(ADDRESS_LEGACY_ID)
        // A non-numeric id becomes a null addressId rather than failing the mapping.
        val addressIdLong = addressId?.toLongOrNull()

        val gson = Gson()
        // Every other parameter is read as JSON, so `?flag=true` yields a Boolean and `?n=2`
        // yields 2.0 (a Double). A malformed value is reported and dropped while the rest are
        // kept.
        val flattenParams = uri.queryParameterNames.filter { it !in KNOWN_PARAMS }.mapNotNull { param ->
            try {
                param to gson.fromJson(uri.getQueryParameter(param), Any::class.java)
            } catch (e: JsonSyntaxException) {
                CrashReporter.report(TrackableException("Error parsing JSON for parameter '$param' with value: ${uri.getQueryParameter(param)} with AppID: $app, country: $country: " + e.message, e))
                null
            }
        }.toMap()

        return AddressesFloxFlow.Configuration(
            appId = app,
            country = country,
            zipcode = zipCode,
            addressId = addressIdLong,
            flattenParams = flattenParams,
            city = city
        )
    }

    /**
     * The path must match exactly, so "/addresses/v2/address" resolves to "MY_ML" but a trailing
     * slash does not.
     */
    private val appIdByPath = mapOf(
        "/addresses/v2/address" to "MY_ML"
    )

    companion object {

        // These keys are consumed elsewhere and must stay out of flattenParams.
        private val KNOWN_PARAMS = listOf(
            APP,
            COUNTRY,
            ZIP_CODE,
            CITY,
            ADDRESS_ID,
            ADDRESS_LEGACY_ID,
            AddressesFloxActivity.successDeepLinkKey,
            AddressesFloxActivity.safeSuccessDeepLinkKey,
            AddressesFloxActivity.cancelDeepLinkKey,
            AddressesFloxActivity.safeCancelDeepLinkKey
        )

        private const val APP = "app"

        private const val COUNTRY = "country"

        private const val ZIP_CODE = "zip_code"

        private const val CITY = "city"

        private const val ADDRESS_ID = "address_id"

        private const val ADDRESS_LEGACY_ID = "addressId"
    }
}
