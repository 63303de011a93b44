package com.mercadopago.selling.andes.currency.presentation.factory

import android.content.Context
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager

class AndesCurrentCountryFactory(
    private val context: Context,
    siteId: SiteId
) {

    /**
     * Writes the config for siteId first, so detectCountry reads the config matching this site.
     */
    init {
        CountryConfigManager.updateCountry(context, siteId)
    }

    /**
     * Get the country of the current country config.
     * @return The current country, or [AndesCountry.AR] if it can't be resolved.
     */
    fun detectCountry(): AndesCountry {
        // Any exception, including a null countryId failing the !! check, falls back to AR.
        return runCatching {
            val countryConfig = CountryConfigManager.getCountryConfig(context)
            AndesCountry.fromCountryId(countryConfig.countryId!!)
        }.getOrDefault(defaultValue = AndesCountry.AR)
    }
}
