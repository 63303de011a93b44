/*
 * Keeps string resource ids for two sets of base urls per SiteId, one map labelled MP and one
 * labelled ML. Both maps cover the same eighteen sites in the same order. The maps sit in the
 * companion object, so every instance shares them, while each instance holds its own
 * InfrastructureMarker.
 */
package com.quanerex.android.login.domain

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.login.StringResourceIds
import com.quanerex.android.login.infrastructure.InfrastructureMarker

/**
 * resourceProvider is stored per instance; the resource id maps do not depend on it.
 */
internal class SiteBaseUrlProvider(private val resourceProvider: InfrastructureMarker) {

    /**
     * Initialised once, on first use of the class, and shared by every instance.
     */
    companion object {
        /**
         * Maps eighteen sites to their MP base url resource ids; a SiteId missing here gives null
         * from get, not an exception.
         */
        private val mpBaseUrlResIds = mapOf(
            SiteId.MLA to StringResourceIds.login_MP_base_url_MLA,
            SiteId.MBO to StringResourceIds.login_MP_base_url_MBO,
            SiteId.MLB to StringResourceIds.login_MP_base_url_MLB,
            SiteId.MLC to StringResourceIds.login_MP_base_url_MLC,
            SiteId.MCO to StringResourceIds.login_MP_base_url_MCO,
            SiteId.MCR to StringResourceIds.login_MP_base_url_MCR,
            SiteId.MRD to StringResourceIds.login_MP_base_url_MRD,
            SiteId.MEC to StringResourceIds.login_MP_base_url_MEC,
            SiteId.MGT to StringResourceIds.login_MP_base_url_MGT,
            SiteId.MHN to StringResourceIds.login_MP_base_url_MHN,
            SiteId.MLM to StringResourceIds.login_MP_base_url_MLM,
            SiteId.MNI to StringResourceIds.login_MP_base_url_MNI,
            SiteId.MPA to StringResourceIds.login_MP_base_url_MPA,
            SiteId.MPE to StringResourceIds.login_MP_base_url_MPE,
            SiteId.MPY to StringResourceIds.login_MP_base_url_MPY,
            SiteId.MSV to StringResourceIds.login_MP_base_url_MSV,
            SiteId.MLU to StringResourceIds.login_MP_base_url_MLU,
            SiteId.MLV to StringResourceIds.login_MP_base_url_MLV,
        )

        /**
         * Lists the same sites as the MP map. mapOf keeps this insertion order, and a repeated key
         * would keep only its last value.
         */
        private val mlBaseUrlResIds = mapOf(
            SiteId.MLA to StringResourceIds.login_ML_base_url_MLA,
            SiteId.MBO to StringResourceIds.login_ML_base_url_MBO,
            SiteId.MLB to StringResourceIds.login_ML_base_url_MLB,
            SiteId.MLC to StringResourceIds.login_ML_base_url_MLC,
            SiteId.MCO to StringResourceIds.login_ML_base_url_MCO,
            SiteId.MCR to StringResourceIds.login_ML_base_url_MCR,
            SiteId.MRD to StringResourceIds.login_ML_base_url_MRD,
            SiteId.MEC to StringResourceIds.login_ML_base_url_MEC,
            SiteId.MGT to StringResourceIds.login_ML_base_url_MGT,
            SiteId.MHN to StringResourceIds.login_ML_base_url_MHN,
            SiteId.MLM to StringResourceIds.login_ML_base_url_MLM,
            SiteId.MNI to StringResourceIds.login_ML_base_url_MNI,
            SiteId.MPA to StringResourceIds.login_ML_base_url_MPA,
            SiteId.MPE to StringResourceIds.login_ML_base_url_MPE,
            SiteId.MPY to StringResourceIds.login_ML_base_url_MPY,
            SiteId.MSV to StringResourceIds.login_ML_base_url_MSV,
            SiteId.MLU to StringResourceIds.login_ML_base_url_MLU,
            SiteId.MLV to StringResourceIds.login_ML_base_url_MLV,
        )

    }
}
