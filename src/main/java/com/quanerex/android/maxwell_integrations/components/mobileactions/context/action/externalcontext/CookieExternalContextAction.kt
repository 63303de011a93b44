/*
 * Builds a JSON description of a pending external context and stores it as a short-lived WebView
 * cookie on the resolved site's domain. execute reads the context, resolves the site URL from the
 * client's Android context, serializes it with toJson, URL-encodes it and passes the finished
 * cookie string to cookieSetter. The three constructor functions can be swapped, and by default
 * they use the shared store, settings and setCookieAndFlush.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.externalcontext

import android.content.Context
import android.webkit.CookieManager
import com.quanerex.android.maxwell_integrations.components.core.site.SiteUrlResolver
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ExecutionResult
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ExternalContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URI
import java.net.URLEncoder

class CookieExternalContextAction(
    private val contextReader: () -> ExternalContext? = { ExternalContextStore.getAndClear() },
    private val siteIdProvider: (Context) -> String = { ctx -> Sites.getSiteByCountry(Settings.getCountry(ctx)) },
    private val cookieSetter: suspend (url: String, cookieValue: String) -> Unit = Companion::setCookieAndFlush
) : Action<ExecutionResult> {

    // runCatching with getOrElse turns any exception from URL parsing, encoding or the cookie
    // write into a failed Result.
    override suspend fun execute(client: ActionClient): Result<ExecutionResult> = runCatching {
        // With no context the action still succeeds, reporting "no_context", and no cookie is
        // written.
        val context = contextReader() ?: return Result.success(ExecutionResult(false, "no_context"))
        val siteId = siteIdProvider(client.context)
        val url = SiteUrlResolver.resolveUrl(siteId)
        // The cookie is scoped to the site's domain and all its subdomains.
        val host = URI(url).host.orEmpty().removePrefix("www.")
        val domain = ".$host"
        val json = toJson(context)
        // Encoding stops semicolons and spaces in the JSON from splitting the cookie's attributes.
        val encoded = URLEncoder.encode(json, "UTF-8")
        // Max-Age=30 makes the cookie expire thirty seconds after it is set.
        val value = "$COOKIE_NAME=$encoded; Domain=$domain; Path=/; Secure; HttpOnly; SameSite=Strict; Max-Age=30"
        cookieSetter(url, value)
        Result.success(ExecutionResult(true))
    }.getOrElse { Result.failure(it) }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object {

        const val COOKIE_NAME = "mp_maxwell_external-context"

        /**
         * Null optional fields are left out, while origins and starters always appear, as [] when
         * empty.
         */
        fun toJson(context: ExternalContext): String = buildJsonObject {
            context.reasonId?.let { put("reason_id", it) }
            context.starterMessage?.let { put("starter_message", it) }
            context.hiddenMessage?.let { put("hidden_message", it) }
            put("origins", buildJsonArray {
                context.origins.forEach { add(it) }
            })
            put("starters", buildJsonArray {
                context.starters.forEach { starter ->
                    add(
                        buildJsonObject {
                            put("text", starter.text)
                            put("message", starter.message)
                            starter.icon?.let { put("icon", it) }
                            starter.platform?.let { put("platform", it) }
                        }
                    )
                }
            })
        }.toString()

        suspend fun setCookieAndFlush(url: String, value: String) {
            // Flush runs on the IO dispatcher and writes the cookie to storage before this
            // returns.
            withContext(Dispatchers.IO) {
                val manager = CookieManager.getInstance()
                manager.setCookie(url, value)
                manager.flush()
            }
        }
    }
}
