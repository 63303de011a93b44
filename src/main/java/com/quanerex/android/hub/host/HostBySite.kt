/*
 * Maps eight site ids to fixed web hosts and keeps the site it was built for, so a caller can look
 * up its own host.
 */
package com.quanerex.android.hub.host

import com.quanerex.android.commons.core.model.SiteId

class HostBySite(val siteId: SiteId) {
    /**
     * withDefault supplies MLA_HOST only through getValue; plain [] lookups still return null for
     * an unlisted site.
     */
    val hostsBySite: Map<SiteId, String> = mapOf(
        SiteId.MLA to MLA_HOST,
        SiteId.MLB to MLB_HOST,
        SiteId.MLC to MLC_HOST,
        SiteId.MCO to MCO_HOST,
        SiteId.MLM to MLM_HOST,
        SiteId.MPE to MPE_HOST,
        SiteId.MLU to MLU_HOST,
        SiteId.MLV to MLV_HOST
    ).withDefault { MLA_HOST }

    /**
     * The host strings are private, so other code reaches them only through hostsBySite.
     */
    private companion object {

        const val MLA_HOST = "www.site-ar.example"
        const val MLB_HOST = "www.site-br.example"
        const val MLC_HOST = "www.site-cl.example"
        const val MCO_HOST = "www.site-co.example"
        const val MLM_HOST = "www.site-mx.example"
        const val MPE_HOST = "www.site-pe.example"
        const val MLU_HOST = "www.site-uy.example"
        const val MLV_HOST = "www.site-ve.example"
    }
}
