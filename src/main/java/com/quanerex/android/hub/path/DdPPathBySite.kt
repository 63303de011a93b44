/*
 * Holds a per-site lookup of privacy page paths: MLB maps to "/privacidade", and every other
 * listed site maps to "/privacidad", as does any unlisted site read through getValue.
 */
package com.quanerex.android.hub.path

import com.quanerex.android.commons.core.model.SiteId

class DdPPathBySite(var siteId: SiteId) {

  private val paths = mapOf(
    Pair(SiteId.MLA, "/privacidad"),
    Pair(SiteId.MLB, "/privacidade"),
    Pair(SiteId.MLC, "/privacidad"),
    Pair(SiteId.MLM, "/privacidad"),
    Pair(SiteId.MPE, "/privacidad"),
    Pair(SiteId.MLU, "/privacidad"),
    Pair(SiteId.MLV, "/privacidad"),
    Pair(SiteId.MCO, "/privacidad")
  ).withDefault { "/privacidad" }
}
