/*
 * Builds an https Uri from a host chosen by site, a given path, and query values for contextual
 * and entity, followed by the invitation parameters. The default arguments take the site from
 * SiteProvider and fall back to SiteId.MLA when it yields null.
 */
package com.quanerex.android.hub.deeplink.url

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.host.HostBySite
import com.quanerex.android.hub.path.PrivacyPaths
import com.quanerex.android.hub.path.TermsPaths

class DeeplinkUrl(
    private val path: String = "",
    private val contextual: String = "normal",
    private val entity: String = "pf",
    private val contextualParameters: ContextualParameters = ContextualParameters(null, null),
    private val hostBySite: HostBySite = HostBySite(SiteProvider.getInstance().getSiteId() ?: SiteId.MLA),
    tycPathBySite: TermsPaths = TermsPaths(SiteProvider.getInstance().getSiteId() ?: SiteId.MLA),
    ddpPathBySite: PrivacyPaths = PrivacyPaths(SiteProvider.getInstance().getSiteId() ?: SiteId.MLA)
) {
    fun buildUri(): Uri {
        // Indexing ignores the map's withDefault, so a site not in the map gives a null host here.
        val hostUrl = hostBySite.hostsBySite[hostBySite.siteId]

        val uriBuilder = Uri.Builder()
            .scheme("https")
            .authority(hostUrl)
            .path(path)
            .appendQueryParameter("contextual", contextual)
            .appendQueryParameter("entity", entity)

        // invitation_id is handled first and invitation_flow second, each passing its possibly
        // null value from contextualParameters before build().
        return e4.a(
            e4.a(uriBuilder, "invitation_id", contextualParameters.invitationId),
            "invitation_flow",
            contextualParameters.invitationFlow
        ).build()
    }

    companion object {

    }
}
