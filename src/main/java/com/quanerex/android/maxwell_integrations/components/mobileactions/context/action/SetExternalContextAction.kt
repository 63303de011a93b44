package com.quanerex.android.maxwell_integrations.components.mobileactions.context.action

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import com.quanerex.android.maxwell_integrations.components.core.site.SiteUrlProvider
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ExternalContextStarter
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Action for setting external context.
 *
 * The context is written as a JSON payload into a cookie for the site's URL. It can contain:
 * - Starter buttons
 * - Hidden messages
 * - Redirections (redirect origin)
 *
 * At least one content type must be provided.
 *
 * @property starterMessage Optional message text for the starter.
 * @property hiddenMessage Optional hidden message.
 * @property starters Optional list of starter buttons. Cannot be combined with starter_message.
 * @property reasonId Optional reason identifier.
 * @property origins List of origin identifiers; must not be empty.
 * @property redirectOrigin Optional redirect origin.
 * @property featureFlagChecker Suspend function to check if the action is enabled by feature flag.
 * @property siteIdProvider Function to provide the site ID.
 * @property cookieSetter Function to set cookies and flush to disk.
 */
class SetExternalContextAction(
    private val starterMessage: String? = null,
    private val hiddenMessage: String? = null,
    private val starters: List<ExternalContextStarter> = emptyList(),
    private val reasonId: String? = null,
    private val origins: List<String> = emptyList(),
    private val redirectOrigin: String? = null,
    private val featureFlagChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_maxwell_set_external_context_enabled",
            false
        )
    },
    private val siteIdProvider: (Context) -> String = {
        SharedPrefsSiteRepository(it).getSiteId()
    },
    private val cookieSetter: suspend (String, String) -> Unit = ::setCookieAndFlush
) : Action<Boolean> {

    companion object {
        /** Cookie name for external context data. */
        const val COOKIE_NAME = "mp_maxwell_external-context"

        /** JSON key for starter message in the cookie payload. */
        const val KEY_STARTER_MESSAGE = "starter_message"

        /** JSON key for hidden message in the cookie payload. */
        const val KEY_HIDDEN_MESSAGE = "hidden_message"

        /** JSON key for starters array in the cookie payload. */
        const val KEY_STARTERS = "starters"

        /** JSON key for reason ID in the cookie payload. */
        const val KEY_REASON_ID = "reason_id"

        /** JSON key for origins in the cookie payload. */
        const val KEY_ORIGINS = "origins"

        /** JSON key for redirect origin in the cookie payload. */
        const val KEY_REDIRECT_ORIGIN = "redirect_origin"

        /**
         * Creates a starter.
         * Returns null if text or message are null or blank.
         * Blank icon or platform values are stored as null.
         *
         * @param text The text to show in the starter (required).
         * @param message The starter's message (required).
         * @param icon Optional icon identifier.
         * @param platform Optional platform identifier.
         */
        @JvmStatic
        fun createStarter(
            text: String?,
            message: String?,
            icon: String? = null,
            platform: String? = null
        ): ExternalContextStarter? {
            // Text and message are both required; a blank value counts as missing.
            if (text.isNullOrBlank() || message.isNullOrBlank()) return null
            return ExternalContextStarter(
                text = text,
                message = message,
                icon = icon?.ifBlank { null },
                platform = platform?.ifBlank { null }
            )
        }

        private suspend fun setCookieAndFlush(url: String, cookieValue: String) {
            // CookieManager does its work on the IO dispatcher, and flush persists the cookie to
            // storage before this function returns.
            withContext(Dispatchers.IO) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setCookie(url, cookieValue)
                cookieManager.flush()
            }
        }

        /** Builds the action from its parameters. */
        val factory: (Map<String, Any?>, Context) -> Action = { params, _ ->
            SetExternalContextAction(
                starterMessage = params[KEY_STARTER_MESSAGE] as? String,
                hiddenMessage = params[KEY_HIDDEN_MESSAGE] as? String,
                starters = (params[KEY_STARTERS] as? List<*>).orEmpty().mapNotNull { item ->
                    val starter = item as? Map<*, *>
                    // Items that are not maps, or whose text or message is missing or blank,
                    // become null and are silently dropped.
                    createStarter(
                        starter?.get("text") as? String,
                        starter?.get("message") as? String,
                        starter?.get("icon") as? String,
                        starter?.get("platform") as? String
                    )
                },
                reasonId = params[KEY_REASON_ID] as? String,
                origins = (params[KEY_ORIGINS] as? List<*>).orEmpty().filterIsInstance<String>(),
                redirectOrigin = params[KEY_REDIRECT_ORIGIN] as? String
            )
        }
    }

    override suspend fun execute(client: ActionClient): Result<Boolean> {
        return try {
            // Validation runs first, so nothing is written when the flag is off or the parameters
            // are invalid.
            validate()
            injectCookie(client)
            Result.success(true)
        } catch (e: Throwable) {
            // Every error, including a disabled flag or failed validation, comes back as a failed
            // Result instead of being thrown.
            Result.failure(e)
        }
    }

    override suspend fun getLoadingType(): Action.ActionLoadType {
        return Action.ActionLoadType.Default
    }

    private suspend fun injectCookie(client: ActionClient) {
        val siteId = siteIdProvider(client.context)
        val siteUrl = SiteUrlProvider.getSiteUrl(siteId)
        // A missing host becomes "", which leaves the cookie Domain as just ".".
        val siteHost = java.net.URI(siteUrl).host
            ?: ""
        val cleanDomain = siteHost.removePrefix("www.")
        val cookieDomain = ".$cleanDomain"

        val payloadJson = buildJsonObject {
            reasonId?.let { put(KEY_REASON_ID, it) }
            starterMessage?.let { put(KEY_STARTER_MESSAGE, it) }
            hiddenMessage?.let { put(KEY_HIDDEN_MESSAGE, it) }
            redirectOrigin?.let { put(KEY_REDIRECT_ORIGIN, it) }
            // Origins are always written; validation guarantees the list is non-empty.
            put(KEY_ORIGINS, buildJsonArray { origins.forEach { add(it) } })
            // The starters key is left out entirely when there are no starters.
            if (starters.isNotEmpty()) {
                put(KEY_STARTERS, buildJsonArray {
                    starters.forEach { starter ->
                        add(buildJsonObject {
                            put("text", starter.text)
                            put("message", starter.message)
                            starter.icon?.let { put("icon", it) }
                            starter.platform?.let { put("platform", it) }
                        })
                    }
                })
            }
        }

        // The JSON is percent-encoded so its quotes, commas and semicolons cannot end the cookie
        // value early or be read as cookie attributes.
        val cookieValue = Uri.encode(payloadJson.toString())

        // 5 minutes TTL (Max-Age=300)
        cookieSetter(
            siteUrl,
            "$COOKIE_NAME=$cookieValue; " +
                "Domain=$cookieDomain; " +
                "Path=/; " +
                "Secure; " +
                "HttpOnly; " +
                "SameSite=Strict; " +
                "Max-Age=300"
        )
    }

    private suspend fun validate() {
        // The flag is checked before the parameters, so a disabled action always fails with
        // IllegalStateException, even when its parameters are also invalid.
        if (!featureFlagChecker()) {
            throw IllegalStateException("Action is disabled by feature flag")
        }

        require(origins.isNotEmpty()) {
            "origins must not be empty"
        }

        // Blank strings do not count here, and reasonId on its own is not enough.
        require(
            !starterMessage.isNullOrBlank() ||
                !hiddenMessage.isNullOrBlank() ||
                starters.isNotEmpty() ||
                !redirectOrigin.isNullOrBlank()
        ) {
            "At least one of starter_message, hidden_message, starters, or redirect_origin must be provided"
        }

        // A blank starterMessage may still go with starters. It passes this check and is still
        // written to the payload, because the payload only skips null values.
        if (starters.isNotEmpty() && !starterMessage.isNullOrBlank()) {
            throw IllegalArgumentException("starters cannot be combined with starter_message")
        }
    }
}
