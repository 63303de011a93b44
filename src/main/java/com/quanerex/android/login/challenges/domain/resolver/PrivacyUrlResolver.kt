/*
 * Turns a site identifier string and a Platform into the string resource id of a privacy policy
 * URL. getPrivacyUrlRes parses the site, folds the platform into one of two PlatformType groups,
 * and looks up that pair in a fixed table held in the companion object. A pair missing from the
 * table, including one whose site failed to parse, falls back to the MLA entry of the same group,
 * so a resource id is returned for every recognised or rejected site.
 */
package com.quanerex.android.login.challenges.domain.resolver

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.login.StringResourceIds
import com.quanerex.android.login.challenges.codes.Platform

/**
 * Resolves the appropriate privacy policy URL resource based on the site ID and platform type.
 */
internal class PrivacyUrlResolver {

    companion object {
        /**
         * Has no instance state and can be called as PrivacyUrlResolver.getPrivacyUrlRes. The
         * result is a string resource id, not the URL text.
         */
        fun getPrivacyUrlRes(siteId: String, platform: Platform): Int {
            // Only an IllegalArgumentException from SiteId is turned into null here. No key in
            // privacyUrls has a null site, so such input always reaches the fallback below.
            val siteEnum = try {
                SiteId.valueOfCheckingNullability(siteId)
            } catch (e: IllegalArgumentException) {
                null
            }

            // Only MERCADO_PAGO and MERCADO_PAGO_SMART_POS map to MP. Every other Platform value
            // maps to ML.
            val platformType = when (platform) {
                Platform.MERCADO_PAGO, Platform.MERCADO_PAGO_SMART_POS -> PlatformType.MP
                else -> PlatformType.ML
            }

            // For example, a site parsed as MLB with MERCADO_PAGO builds the key (MLB, MP) and
            // returns login_MP_privacy_url_MLB. An unparseable site with any non-MP platform
            // builds (null, ML), misses the table and returns login_ML_privacy_url_MLA.
            return privacyUrls[siteEnum to platformType]
                ?: if (platformType == PlatformType.MP) StringResourceIds.login_MP_privacy_url_MLA else StringResourceIds.login_ML_privacy_url_MLA
        }

        /**
         * Lists the same 18 sites once per group. A SiteId value absent here silently gets its
         * group's MLA fallback, so a new site must be added for both groups.
         */
        private val privacyUrls: Map<Pair<SiteId?, PlatformType>, Int> = mapOf(
            (SiteId.MLA to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MLA,
            (SiteId.MBO to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MBO,
            (SiteId.MLB to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MLB,
            (SiteId.MLC to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MLC,
            (SiteId.MCO to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MCO,
            (SiteId.MCR to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MCR,
            (SiteId.MRD to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MRD,
            (SiteId.MEC to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MEC,
            (SiteId.MGT to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MGT,
            (SiteId.MHN to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MHN,
            (SiteId.MLM to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MLM,
            (SiteId.MNI to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MNI,
            (SiteId.MPA to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MPA,
            (SiteId.MPE to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MPE,
            (SiteId.MPY to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MPY,
            (SiteId.MSV to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MSV,
            (SiteId.MLU to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MLU,
            (SiteId.MLV to PlatformType.ML) to StringResourceIds.login_ML_privacy_url_MLV,
            (SiteId.MLA to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MLA,
            (SiteId.MBO to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MBO,
            (SiteId.MLB to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MLB,
            (SiteId.MLC to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MLC,
            (SiteId.MCO to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MCO,
            (SiteId.MCR to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MCR,
            (SiteId.MRD to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MRD,
            (SiteId.MEC to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MEC,
            (SiteId.MGT to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MGT,
            (SiteId.MHN to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MHN,
            (SiteId.MLM to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MLM,
            (SiteId.MNI to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MNI,
            (SiteId.MPA to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MPA,
            (SiteId.MPE to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MPE,
            (SiteId.MPY to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MPY,
            (SiteId.MSV to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MSV,
            (SiteId.MLU to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MLU,
            (SiteId.MLV to PlatformType.MP) to StringResourceIds.login_MP_privacy_url_MLV
        )
    }

    /**
     * Selects which half of privacyUrls a lookup reads and which fallback applies.
     */
    enum class PlatformType {
        ML,
        MP
    }
}
