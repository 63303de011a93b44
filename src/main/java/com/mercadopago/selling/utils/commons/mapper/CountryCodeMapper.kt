/*
 * Turns a numeric country code string into a SiteId, returning a Result so an unmapped code
 * becomes a failure rather than a thrown exception.
 */
package com.mercadopago.selling.utils.commons.mapper

import com.quanerex.android.commons.core.model.SiteId

object CountryCodeMapper {

    fun toSiteId(
        default: SiteId,
        countryCodeNumeric: String?
    ): Result<SiteId> {
        return runCatching {
            // Null or empty input skips the when and yields default. "076" gives
            // success(SiteId.MLB) and "999" gives a failure; input is not trimmed.
            countryCodeNumeric?.takeIf { it.isNotEmpty() }?.let {
                when (it) {
                    // Code "000" also maps to the caller's default.
                    COUNTRY_CODE_MLC_MOCK -> default
                    COUNTRY_CODE_MLA -> SiteId.MLA
                    COUNTRY_CODE_MLB -> SiteId.MLB
                    COUNTRY_CODE_MLC -> SiteId.MLC
                    COUNTRY_CODE_MLM -> SiteId.MLM
                    else -> throw Exception("CountryCode $it not mapped.")
                }
            } ?: default
        }
    }

    private const val COUNTRY_CODE_MLC_MOCK = "000"

    private const val COUNTRY_CODE_MLA = "032" // Argentina

    private const val COUNTRY_CODE_MLB = "076" // Brasil

    private const val COUNTRY_CODE_MLC = "152" // Chile

    private const val COUNTRY_CODE_MLM = "484" // Mexico
}
