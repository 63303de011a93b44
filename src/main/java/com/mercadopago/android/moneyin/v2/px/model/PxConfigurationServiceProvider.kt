/*
 * Builds the PxConfigurationService that matches the current session's site id, creating a new
 * instance on every call.
 */
package com.mercadopago.android.moneyin.v2.px.model

import com.mercadopago.android.moneyin.v2.commons.session.SessionSiteProvider
import com.mercadopago.android.moneyin.v2.px.model.mla.MlaPxConfigurationService
import com.mercadopago.android.moneyin.v2.px.model.mlb.MlbPxConfigurationService
import com.mercadopago.android.moneyin.v2.px.model.mlc.MlcPxConfigurationService
import com.mercadopago.android.moneyin.v2.px.model.mlm.MlmPxConfigurationService
import com.mercadopago.android.moneyin.v2.px.model.others.DefaultPxConfigurationService

class PxConfigurationServiceProvider {

    companion object {
        /**
         * The site id is read again on each call and nothing is cached, so a site change in the
         * session shows up on the next call.
         */
        fun createService(): PxConfigurationService {

            val siteId = SessionSiteProvider.getSiteId()

            // Matching is exact and case-sensitive, and any value not listed below falls through
            // to the default service.
            return when (siteId) {
                "MLA" -> MlaPxConfigurationService()
                "MLB" -> MlbPxConfigurationService()
                "MLC" -> MlcPxConfigurationService()
                "MLM" -> MlmPxConfigurationService()

                else -> {
                    DefaultPxConfigurationService()
                }
            }
        }
    }

}
