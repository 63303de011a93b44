/*
 * Holds a deep link path and validation id plus a SiteDomains for the current site id, falling
 * back to SiteId.MLA.
 */
package com.quanerex.android.accountrelationships.commons.deeplink.url

import com.quanerex.android.accountrelationships.commons.host.SiteDomains
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider

class DeepLinkUrl(
  val path: String,
  val validationId: String,
  val hostBySite: SiteDomains = SiteDomains(
    SiteProvider.getInstance().siteId ?: SiteId.MLA,
  ),
)
