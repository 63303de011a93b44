package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesProvider
import com.quanerex.android.app_monitoring.setup.features.session.SessionFeature
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink
import okhttp3.HttpUrl
import java.net.URL

internal class SessionReplayLink(
    val sessionManager: SessionState,
    private val attributeValues: AttributesProvider,
    private val providerName: ProviderName = ProviderName.MercadoLibre
) : PropagationLink() {

    override fun getProvider(): ProviderName = providerName

    /**
     * Returns null, meaning no link, when there is no session id.
     */
    override fun getSourceUrl(): URL? {
        // These casts need a SessionFeature and AppMonitoringAttributes; any other implementation
        // throws ClassCastException.
        val sessionId = (sessionManager as SessionFeature).getSessionId(true) ?: return null
        val properties = attributeValues as AppMonitoringAttributes
        // The path segment is the site code that the attributes report (a known site in lower
        // case, any other as "rola").
        val siteCode = properties.siteId

        // Builds https://<host>/replays/<site code>/<session id>
        val builder = HttpUrl.Builder()
        builder.scheme("https")
        builder.host("session-replay.example")
        builder.addPathSegment("replays")
        builder.addPathSegment(siteCode)
        builder.addPathSegment(sessionId)
        return builder.build().toUrl()
    }
}
