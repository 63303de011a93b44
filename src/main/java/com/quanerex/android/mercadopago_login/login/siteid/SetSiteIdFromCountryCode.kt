/*
 * Saves a country code to local storage, then updates the shared country configuration with the
 * site resolved from that code.
 */
package com.quanerex.android.mercadopago_login.login.siteid

import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.CountryCodeLocalStorageImpl
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.setCountryCode

internal suspend fun SiteIdHelper.setSiteIdFromCountryCode(countryCode: String) {
    (countryCodeStorage as CountryCodeLocalStorageImpl).setCountryCode(countryCode)
    // Runs after the storage call returns, whatever its result.
    CountryConfigManager.updateCountry(
        CountryConfigManager.resolveSiteIdFromCountryCode(countryCode, context),
        context
    )
}
