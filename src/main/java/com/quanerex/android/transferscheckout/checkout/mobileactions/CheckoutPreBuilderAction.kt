package com.quanerex.android.transferscheckout.checkout.mobileactions

import android.net.Uri
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.coroutines.CoroutineDispatcher
import com.quanerex.android.transferscheckout.checkout.mobileactions.di.CheckoutPreBuilderModule
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.utils.extensions.toQueryMap
import kotlinx.coroutines.withContext

/**
 * CheckoutPreBuilderAction passes dynamic context (like an amount) received
 * in its query parameters on to a target checkout deeplink.
 *
 * It executes a simple one-step pre-builder flow:
 * 1. Build the "amount_picker" context from the query parameters.
 * 2. Inject that context and the extra parameters into the target deeplink.
 * 3. Execute the modified deeplink to start the checkout.
 */
class CheckoutPreBuilderAction(
    private val queryParameters: Map<String, String>
) : Action<Unit> {

    /**
     * Flattens the deeplink's query string into the map that execute reads.
     */
    constructor(deeplink: Uri) : this(deeplink.toQueryMap())

    override suspend fun execute(client: ActionClient): Result<Unit> = withContext(CheckoutPreBuilderModule.dispatcher.resolve<CoroutineDispatcher>()) {
        val executor = CheckoutPreBuilderModule.actionExecutor.resolve<ActionExecutor>()

        // 1. Read parameters directly from the map
        val targetDeepLink = queryParameters["deeplink"]

        // A null or empty target fails before the executor is resolved for use or any flow id is
        // generated.
        if (targetDeepLink.isNullOrEmpty()) {
            return@withContext Result.failure(IllegalArgumentException("Missing 'deeplink' parameter"))
        }

        // 2. Generate Flow ID and AmountPicker Context
        val flowId = CheckoutPreBuilderModule.uuidGenerator.resolve<() -> String>()()
        val amountPickerParams = queryParameters["amount"]
        val amountPickerContext = AmountPickerContext(
            amount = amountPickerParams,
            categoryId = queryParameters["reason_id"],
            categoryValue = queryParameters["reason_title"],
            idempotencyKey = flowId,
            currency = queryParameters["currency"]
        )

        // 3. Prepare Context and Extra Params for Injection
        val contextData = mapOf("amount_picker" to amountPickerContext)

        // Only checkout and account are forwarded. takeIf turns an empty map into null, so no
        // extras are appended.
        val extraParams = mutableMapOf<String, String>().apply {
            queryParameters["checkout"]?.let { put("checkout", it) }
            queryParameters["account"]?.let { put("account", it) }
        }.takeIf { it.isNotEmpty() }

        // 4. Execute Action
        val finalDeeplink = getDeeplinkWithContext(targetDeepLink, contextData, extraParams)

        // Exceptions thrown by the executor become a failure Result instead of propagating out of
        // execute.
        runCatching {
            executor.execute(ActionClient(client.context, true), finalDeeplink).map { }
        }.getOrElse { Result.failure(it) }
    }

    /**
     * Injects the given context and extra parameters into the target deeplink's query parameters,
     * skipping keys that are already present in the deeplink.
     */
    internal fun getDeeplinkWithContext(
        originalDeeplink: String,
        context: Map<String, Any?>? = null,
        extraQueryParams: Map<String, String>? = null
    ): String {
        return try {
            val uri = Uri.parse(originalDeeplink)
            // A target without a scheme or an authority, such as a bare path, is returned
            // unchanged, without context or extras.
            if (uri.scheme.isNullOrEmpty() || uri.authority.isNullOrEmpty()) {
                return originalDeeplink
            }

            // The new URI keeps only the scheme, authority and path. Query parameters are re-added
            // below.
            val newUriBuilder = Uri.Builder()
                .scheme(uri.scheme).authority(uri.authority).path(uri.path.orEmpty())

            // To prevent overwriting parameters that are already in the deeplink.
            val existingKeys = mutableSetOf<String>()

            // Copy existing query parameters
            uri.queryParameterNames?.forEach { key ->
                uri.getQueryParameter(key)?.let {
                    // Keys already in the deeplink win. For example, ?checkout=a plus an extra
                    // checkout=b keeps only checkout=a.
                    existingKeys.add(key)
                    newUriBuilder.appendQueryParameter(key, it)
                }
            }

            // Add the given context entries
            context?.forEach { (key, value) ->
                if (key !in existingKeys) {
                    // Strings are appended verbatim. Every other value, including null, goes
                    // through the conversion below.
                    if (value is String) {
                        newUriBuilder.appendQueryParameter(key, value)
                    } else {
                        newUriBuilder.appendQueryParameter(key, encodeQueryParam(toQueryParamJson(value)))
                    }
                }
            }

            // Add explicit extra parameters
            extraQueryParams?.forEach { (key, value) ->
                if (key !in existingKeys) {
                    newUriBuilder.appendQueryParameter(key, value)
                }
            }

            newUriBuilder.build().toString()
        } catch (e: Exception) {
            // In case the original Uri is malformed or fails for any other reason,
            // we return the original deeplink as a fallback.
            originalDeeplink
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    companion object
}
