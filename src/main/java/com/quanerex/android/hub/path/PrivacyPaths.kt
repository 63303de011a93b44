/*
 * Maps each listed site to its privacy page path. Every site uses /privacidad except MLB, which
 * uses /privacidade.
 */
package com.quanerex.android.hub.path

import com.quanerex.android.commons.core.model.SiteId

internal class PrivacyPaths(siteId: SiteId) {
    val privacyPathsBySite: Map<SiteId, String> = mapOf(
        SiteId.MLA to "/privacidad",
        SiteId.MLB to "/privacidade",
        SiteId.MLC to "/privacidad",
        SiteId.MLM to "/privacidad",
        SiteId.MPE to "/privacidad",
        SiteId.MLU to "/privacidad",
        SiteId.MLV to "/privacidad",
        SiteId.MCO to "/privacidad"
    ).withDefault {
        "/privacidad"
    }

}
