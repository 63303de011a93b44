/*
 * Builds the ticket service base URL from one template, putting the signed-in site id, lowercased,
 * in place of its placeholder.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.config

import com.quanerex.android.authentication.AuthenticationFacade

internal object ApiUrlConfig {

    // Build type this library was compiled for
    private const val BUILD_TYPE = "release"
    private const val PREFIX_BETA_URL = "beta/"
    private const val TICKET_ENDPOINT_URL = "https://api.payments.example/cashin-ticket-wrapper/beta/[site_id]/ticket/"
    private const val SITE_ID_PLACEHOLDER = "[site_id]"

    /**
     * Example: site id "ABC" in a release build gives .../cashin-ticket-wrapper/abc/ticket/, since
     * the beta/ segment is removed before the placeholder is filled.
     */
    fun getBaseUrl(): String {
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase()
        return if (BUILD_TYPE != "release") {
            TICKET_ENDPOINT_URL.replace(SITE_ID_PLACEHOLDER, siteId)
        } else {
            // Release builds drop the beta path segment
            TICKET_ENDPOINT_URL.replace(PREFIX_BETA_URL, "")
                .replace(SITE_ID_PLACEHOLDER, siteId)
        }
    }
}
