/*
 * Routes an incoming deep link to one destination and then closes itself. In onCreate, a coroutine
 * picks the first matching branch. Sites other than MLA go to the cross transfers home. Users who
 * are neither unregulated nor collaborators open an account-finder web view when the
 * account_finder_migration flag is on. Under restyling, users who are not unregulated get an
 * outcome path with the bottom bar hidden. Everyone else gets the cross home with extra
 * parameters. Both helpers build a URI and launch it through SafeIntent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.coreRouter

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.y4
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import com.mercadopago.android.moneyout.commons.extensions.collaboratorAndUnregulatedRouteQueryParameters
import com.mercadopago.android.moneyout.commons.extensions.getCollaboratorAndUnregulatedOutcomePath
import com.mercadopago.android.moneyout.commons.extensions.iscurrencyUSD
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlags
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class CoreRouterActivity : AbstractActivity() {

    /**
     * The site is resolved lazily, on first use in the routing branches, and then reused.
     */
    private val siteId = lazy { Transfers.getSite() }
    /**
     * Every navigation is derived from this link, reusing its scheme, authority and query string.
     */
    private val deepLinkUri: Lazy<Uri> = lazy { intent.safeData }

    val deepLinkUriValue: Uri
        get() = deepLinkUri.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing, routing is skipped so no screen is launched.
        if (isFinishing) return

        val isRestylingEnabled = MigrationAssistant.isRestylingEnabled
        lifecycleScope.launch {
            try {
                when {
                    // Order matters because the first true branch wins. toBoolean is true only for
                    // "true", ignoring case, so a missing parameter counts as false. For example,
                    // not_regulated_user=true on MLA fails the next two branches and lands in the
                    // else branch.
                    siteId.value != SiteId.MLA ->
                        navigateToPath("/transfers/home/cross")

                    !(deepLinkUri.value.getQueryParameter("not_regulated_user").toBoolean() ||
                        deepLinkUri.value.getQueryParameter("is_collaborator_user").toBoolean()) &&
                        FeatureFlags.isEnabled("account_finder_migration") ->
                        openAccountFinder(
                            mapOf(
                                "currency" to if (deepLinkUri.value.iscurrencyUSD) "usd" else "ars",
                                "on_back_action" to deepLinkUri.value.getQueryParameter("on_back_action")
                            )
                        )

                    // A collaborator who is not unregulated reaches this branch when the account
                    // finder is skipped and restyling is on.
                    isRestylingEnabled &&
                        !deepLinkUri.value.getQueryParameter("not_regulated_user").toBoolean() -> {
                        val path = deepLinkUri.value.getCollaboratorAndUnregulatedOutcomePath()
                        navigateToPath(path, hidesBottomBar = true)
                    }

                    else ->
                        navigateToPath(
                            "/transfers/home/cross",
                            parameters = deepLinkUri.value.collaboratorAndUnregulatedRouteQueryParameters()
                        )
                }
            } catch (e: Exception) {
                // Any routing failure falls back to the transfers home; cancellation is ignored.
                if (e !is CancellationException) {
                    y4.e(e)

                    // runCatching keeps a failing fallback from escaping, so finish still runs.
                    runCatching { navigateToPath("/transfers/home/cross") }
                }
            } finally {
                // Runs after success, failure or cancellation, so the router never stays on
                // screen.
                finish()
            }
        }
    }

    private fun openAccountFinder(queryParams: Map<String, String?>) {
        val site = siteId.value
        // A non-MLA site throws IllegalStateException here; from onCreate it is caught and routed
        // to the cross home.
        check(site == SiteId.MLA) {
            "No Account Finder provider for site ${site?.name}"
        }

        val url = Uri.parse("https://www.mercadopago.com.ar/transfer/account-finder")
            .buildUpon()
            .apply {
                appendQueryParameter("preference_id", "transfer-mobile-mla")
                // Null or empty values are dropped; with currency "ars" and no back action the URL
                // ends "?preference_id=transfer-mobile-mla&currency=ars".
                queryParams.forEach { (key, value) ->
                    if (!value.isNullOrEmpty()) appendQueryParameter(key, value)
                }
            }
            .toString()

        val uri = Uri.Builder()
            .scheme("mercadopago")
            .authority("webview")
            .appendQueryParameter("webkit-engine", "2")
            .appendQueryParameter("bar_visibility", "gone")
            .appendQueryParameter("hides_bottom_bar", "true")
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter("collaborator_validation_mode", "fend")
            .appendQueryParameter("status_bar_color", "andesColorFillPrimary")
            .appendQueryParameter("loading_mode", "none")
            .appendQueryParameter("url", url)
            .build()

        startActivity(SafeIntent(this, uri))
    }

    protected fun navigateToPath(
        path: String,
        parameters: Map<String, String> = emptyMap(),
        hidesBottomBar: Boolean = false
    ) {
        // Only the path is replaced; the original query parameters are kept.
        val uri = deepLinkUri.value.buildUpon()
            .path(path)
            .apply {
                if (hidesBottomBar) appendQueryParameter("hides_bottom_bar", "true")
                // Parameters already present in the deep link win. If the link has currency=usd
                // and the map holds currency=ars, only usd remains.
                parameters.forEach { (key, value) ->
                    if (deepLinkUri.value.getQueryParameter(key) == null)
                        appendQueryParameter(key, value)
                }
            }
            .build()

        startActivity(SafeIntent(this, uri))
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
