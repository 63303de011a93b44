/*
 * Turns a banner type string into a RegulationBannerType. Legacy regions use a fixed table of
 * names, and other regions use an exact enum-name lookup. Unknown types give null.
 */
package com.quanerex.android.regulations.ifpe.domain.usecase

import com.quanerex.android.app_monitoring.core.AppMonitoring

internal object RegulationBannerTypeParser {

    fun parseBannerType(type: String, isLegacyRegion: Boolean): RegulationBannerType? =
        if (isLegacyRegion) {
            // Compares the upper-cased type against fixed names, so case is ignored. Any name
            // outside the table gives null.
            when {
                type.uppercase() == "to_wallet".uppercase() -> RegulationBannerType.TO_STANDARD
                type.uppercase() == "to_standard".uppercase() -> RegulationBannerType.TO_WALLET
                type.uppercase() == "MLM" -> RegulationBannerType.TO_STANDARD
                else -> null
            }
        } else {
            // valueOf is case-sensitive and throws on unknown names. The exception is reported to
            // error tracking and null is returned.
            try {
                RegulationBannerType.valueOf(type)
            } catch (exception: IllegalArgumentException) {
                AppMonitoring.errorTracking.addCustomError(exception)
                null
            }
        }

}
