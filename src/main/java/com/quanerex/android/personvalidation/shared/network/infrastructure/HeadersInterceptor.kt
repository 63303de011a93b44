/*
 * An OkHttp interceptor that rebuilds every outgoing request with fixed module, platform and
 * new-app headers. It also adds the current site id and the restyling migration flag, then passes
 * the request down the chain.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure

import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.personvalidation.shared.infrastructure.restyling.RestylingHelper
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags
import okhttp3.Interceptor
import okhttp3.Response

open class HeadersInterceptor @JvmOverloads constructor(
    val siteManager: SiteProvider = SiteProvider.getInstance(),
    val uaRestylingMigrationProvider: RestylingHelper = RestylingHelper()
) : Interceptor {

    /**
     * This is final, so subclasses cannot change the header set. A null site id is sent as an
     * empty header value, and the restyled header is "true" or "false".
     */
    final override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .addHeader("x-iv-module-version", "4.7.0")
        .addHeader("x-iv-platform", "mp")
        .addHeader("x-pv-new-app", true.toString())
        .addHeader("x-pv-site-id", siteManager.getSiteId()?.name ?: "")
        .addHeader("x-pv-app-restyled", RestylingMigrationFlags.isRestylingMigrationEnabled().toString())
        .let { newBuilder -> chain.proceed(newBuilder.build()) }

    companion object
}
