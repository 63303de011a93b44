/*
 * Turns a successful content lookup into a redirect to a help-center search for the response's
 * title. It acts only when the context is a CxPortalActWK2, so with any other context, including
 * null, nothing happens. The search URL is built from the brand scheme, a domain chosen by site
 * and a path chosen by language. It is then tracked, and the current activity is finished before
 * the redirect is started.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.content.Context
import android.net.Uri
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.cx.support.yoshi.portal.CxPortalActWK2
import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.MercadoPagoDomains
import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.RedirectionSearchResponse
import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.RedirectionSearchResponseDto
import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.tracker.RedirectionSearchTracker
import java.util.Locale

internal class FetchResultsRedirectAction(private val context: Context?, private val url: String) {

    suspend operator fun invoke(response: RedirectionSearchResponseDto) {
        if (context is CxPortalActWK2) {
            val currentUrlHost = Uri.parse(url).host
            val title = RedirectionSearchResponse(
                contentId = response.contentId.orEmpty(),
                status = response.status.orEmpty(),
                title = response.title.orEmpty(),
            ).title
            val brandName = AppUtils.getBrandName()
            // The site id is upper-cased with Locale.ROOT so that it matches the domain keys
            // whatever the device locale is; with no site id, MLA is used.
            val siteId = AuthenticationFacade.getSiteId()?.uppercase(Locale.ROOT) ?: "MLA"
            // An unknown site id falls back to the default domain.
            val domain = MercadoPagoDomains.siteDomains[siteId] ?: MercadoPagoDomains.defaultDomain
            // Brazilian hosts use the Portuguese help path.
            val helpPath = if (currentUrlHost != null && currentUrlHost.contains(".com.br")) "ajuda" else "ayuda"
            val redirectedUrl = "$brandName://cx/help?url=$domain/$helpPath/search?q=$title&isErrorRedirect=true"
            // The tracker is only built here; the event itself is sent through AppUtils.
            RedirectionSearchTracker()
            AppUtils.trackEvent(
                SUCCESS_REDIRECTION_EVENT_NAME,
                mapOf(
                    "result" to "success",
                    "info" to redirectedUrl
                )
            )
            // Finishing first keeps the failed portal screen from staying behind the redirect in
            // the back stack.
            context.finish()
            context.startActivity(SafeIntent(context, Uri.parse(redirectedUrl)))
        }
    }

    internal companion object {
        const val SUCCESS_REDIRECTION_EVENT_NAME = "cx/mobile/redirect_invalid_url"
    }
}
