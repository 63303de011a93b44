/*
 * Picks a base URL string resource for a site and platform and reads it through an Android
 * context. The site ID is parsed with MLA as the fallback, and the platform id chooses between the
 * two URL tables on BaseUrlResolver.
 */
package com.quanerex.android.login

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.login.domain.BaseUrlResolver
import com.quanerex.android.login.infrastructure.AndroidResourceProvider
import com.quanerex.android.login.infrastructure.InfrastructureMarker

class BaseUrlProvider(
    @JvmField val platformDetector: LoginConstants = LoginConstants(),
    @JvmField val urlResolver: BaseUrlResolver? = null,
) {

    fun getBaseUrl(resourceProvider: InfrastructureMarker, siteId: String?, platform: String?): String {
        // When parsing throws IllegalArgumentException, a warning is logged and MLA is used
        // instead of failing the call.
        val site = try {
            SiteId.valueOfCheckingNullability(siteId)
        } catch (e: IllegalArgumentException) {
            AppMonitoring.logs.log(
                LogEntry(LogSeverityLevel.WARN, "BaseUrlProvider: Invalid site ID '$siteId'. Defaulting to MLA. Exception: $e")
            )
            SiteId.MLA
        }

        // Both MERCADO_PAGO and MERCADO_PAGO_SMART_POS ids select the Mercado Pago table; any
        // other value, null included, selects the Mercado Libre one.
        val isMercadoPago = platform == Platform.MERCADO_PAGO.id || platform == Platform.MERCADO_PAGO_SMART_POS.id
        // An injected resolver takes precedence, in which case the resourceProvider argument is
        // not used.
        val resolver = urlResolver ?: BaseUrlResolver(resourceProvider)
        val urls = if (isMercadoPago) BaseUrlResolver.MERCADO_PAGO_URLS else BaseUrlResolver.MERCADO_LIBRE_URLS
        // Unknown sites fall back to the MLA entry
        val urlResource = urls[site] ?: urls[SiteId.MLA]!!
        // The cast requires the resolver's resourceProvider to be an AndroidResourceProvider; any
        // other type throws ClassCastException.
        return (resolver.resourceProvider as AndroidResourceProvider).context.getString(urlResource)
    }
}
