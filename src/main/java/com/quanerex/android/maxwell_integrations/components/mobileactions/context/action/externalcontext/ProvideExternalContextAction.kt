/*
 * Turns deep-link arguments into an ExternalContext and passes it to a storer function once the
 * payload is checked. The secondary constructor reads the Bundle into messages, starters, a reason
 * id and origins. execute then checks the feature flag, then the origins, then that some message
 * or starter is present, and only then calls contextStorer. Rejections come back as a failed
 * ExecutionResult with a reason string. Exceptions thrown by the checker or the storer become a
 * failed Result through runCatching.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.externalcontext

import android.net.Uri
import android.os.Bundle

import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ExecutionResult
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ExternalContext
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ExternalContextStarter
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import org.json.JSONArray
import org.json.JSONObject

class ProvideExternalContextAction(
    private val starterMessage: String?,
    private val hiddenMessage: String?,
    private val starters: List<ExternalContextStarter>,
    private val reasonId: String?,
    private val origins: List<String>,
    private val featureFlagChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG_KEY,
            false,
        )
    },
    private val contextStorer: (ExternalContext) -> Unit = MaxwellFab.INSTANCE::setExternalContext,
) : Action<ExecutionResult> {

    // A null args gives null strings and empty lists, so execute answers invalid_payload once the
    // flag passes.
    constructor(deeplink: Uri, args: Bundle?) : this(
        starterMessage = args?.getString("starter_message"),
        hiddenMessage = args?.getString("hidden_message"),
        starters = parseStarters(args),
        reasonId = args?.getString("reason_id"),
        origins = parseOrigins(args),
    )

    override suspend fun execute(client: ActionClient): Result<ExecutionResult> = runCatching {
        when {
            // The flag is checked first, so a disabled feature reports disabled even when the
            // payload is empty.
            featureFlagChecker().not() -> ExecutionResult(false, REASON_DISABLED)
            origins.isEmpty() -> ExecutionResult(false, REASON_INVALID_PAYLOAD)
            // One non-blank message or one starter is enough: a lone hidden message "x" with
            // origins ["web"] gets stored.
            starterMessage.isNullOrBlank() && hiddenMessage.isNullOrBlank() && starters.isEmpty() ->
                ExecutionResult(false, REASON_INVALID_PAYLOAD)
            else -> {
                // Only this branch stores anything; every rejection leaves the storer untouched.
                contextStorer(
                    ExternalContext(
                        starterMessage = starterMessage,
                        hiddenMessage = hiddenMessage,
                        starters = starters,
                        reasonId = reasonId,
                        origins = origins,
                    ),
                )
                ExecutionResult(true)
            }
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object {
        private const val FEATURE_FLAG_KEY = "is_maxwell_fab_provide_external_context_enabled"
        private const val REASON_DISABLED = "disabled"
        private const val REASON_INVALID_PAYLOAD = "invalid_payload"

        // Starters arrive either as a JSON array string or as a list of maps.
        private fun parseStarters(args: Bundle?): List<ExternalContextStarter> {
            // A blank string, a missing key or any other type ends the parse here with an empty
            // list.
            val raw = when (val value = args?.get("starters")) {
                is String -> value.takeIf { it.isNotBlank() }
                is ArrayList<*> -> JSONArray().apply {
                    // A non-map element still adds an empty JSONObject, which later parses to a
                    // starter with empty text and message.
                    value.forEach { element ->
                        val map = element as? Map<*, *>
                        put(
                            JSONObject().apply {
                                map?.get("text")?.let { put("text", it.toString()) }
                                map?.get("message")?.let { put("message", it.toString()) }
                                map?.get("icon")?.let { put("icon", it.toString()) }
                                map?.get("platform")?.let { put("platform", it.toString()) }
                            },
                        )
                    }
                }.toString()
                else -> null
            } ?: return emptyList()

            // Any JSON error, such as a malformed string or a non-object element, drops the whole
            // list rather than only the bad item.
            return runCatching {
                val array = JSONArray(raw)
                (0 until array.length()).map { index ->
                    val item = array.getJSONObject(index)
                    // optString yields "" for a missing key, so text and message stay empty
                    // strings, while icon and platform become null.
                    ExternalContextStarter(
                        text = item.optString("text"),
                        message = item.optString("message"),
                        icon = item.optString("icon").takeIf { it.isNotEmpty() },
                        platform = item.optString("platform").takeIf { it.isNotEmpty() },
                    )
                }
            }.getOrDefault(emptyList())
        }

        /**
         * Non-string entries and blank strings are dropped, so ["web", 3, " "] gives ["web"]; a
         * single non-blank string becomes a one-item list.
         */
        private fun parseOrigins(args: Bundle?): List<String> = when (val value = args?.get("origins")) {
            is ArrayList<*> -> value
                .filterIsInstance<String>()
                .filter { it.isNotBlank() }
            is String -> if (value.isNotBlank()) listOf(value) else emptyList()
            else -> emptyList()
        }
    }
}
