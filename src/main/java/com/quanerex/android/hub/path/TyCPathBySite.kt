/*
 * Holds a per-site lookup of the path to each site's terms-and-conditions help page.
 */
package com.quanerex.android.hub.path

import com.quanerex.android.commons.core.model.SiteId

class TyCPathBySite(var siteId: SiteId) {

  /**
   * withDefault only answers getValue calls, so an unlisted site read that way gets the "_194"
   * terms path, while a plain get returns null.
   */
  private val paths = mapOf(
    Pair(SiteId.MLA, "/hub/registration/challenge/help/terms-and-conditions"),
    Pair(SiteId.MLB, "/ajuda/termos-e-politicas_194"),
    Pair(SiteId.MLC, "/ayuda/18059"),
    Pair(SiteId.MLM, "/ayuda/terminos-y-condiciones_715"),
    Pair(SiteId.MPE, "/ayuda/terminos-y-politicas_194"),
    Pair(SiteId.MLU, "/ayuda/terminos-y-politicas_194"),
    Pair(SiteId.MLV, "/ayuda/terminos-y-condiciones_299"),
    Pair(SiteId.MCO, "/ayuda/terminos-condiciones_299")
  ).withDefault { "/ayuda/terminos-y-politicas_194" }
}
