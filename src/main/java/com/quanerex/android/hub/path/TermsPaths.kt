/*
 * Maps each listed site to the path of its terms and conditions page. MPE and MLU share the path
 * that is also used as the default.
 */
package com.quanerex.android.hub.path

import com.quanerex.android.commons.core.model.SiteId

internal class TermsPaths(siteId: SiteId) {
    val termsPathsBySite: Map<SiteId, String> = mapOf(
        SiteId.MLA to "/hub/registration/challenge/help/terms-and-conditions",
        SiteId.MLB to "/ajuda/termos-e-politicas_194",
        SiteId.MLC to "/ayuda/18059",
        SiteId.MLM to "/ayuda/terminos-y-condiciones_715",
        SiteId.MPE to "/ayuda/terminos-y-politicas_194",
        SiteId.MLU to "/ayuda/terminos-y-politicas_194",
        SiteId.MLV to "/ayuda/terminos-y-condiciones_299",
        SiteId.MCO to "/ayuda/terminos-condiciones_299"

    ).withDefault {
        "/ayuda/terminos-y-politicas_194"
    }

}
