/*
 * Maps eight site ids to marketplace host names in one read-only map, with a shared default host
 * for any other site.
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.helpers

import com.quanerex.android.commons.core.model.SiteId

/**
 * The default applies only when reading through getValue; indexing with get or [] still returns
 * null for a site not in the map.
 */
class LandingURLProvider {

    // Sites without their own host fall back to the Brazilian one.
    val hosts = mapOf(
        Pair(SiteId.MLA, "www.marketplace-ar.example"),
        Pair(SiteId.MLB, "www.marketplace-br.example"),
        Pair(SiteId.MLC, "www.marketplace-cl.example"),
        Pair(SiteId.MLM, "www.marketplace-mx.example"),
        Pair(SiteId.MLU, "www.marketplace-uy.example"),
        Pair(SiteId.MCO, "www.marketplace-co.example"),
        Pair(SiteId.MEC, "www.marketplace-ec.example"),
        Pair(SiteId.MPE, "www.marketplace-pe.example")
    ).withDefault {
        "www.marketplace-br.example"
    }
}
