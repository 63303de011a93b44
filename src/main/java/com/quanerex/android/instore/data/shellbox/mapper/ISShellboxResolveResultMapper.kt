/*
 * Turns a resolve response into exactly one ExitResult by testing its fields in a fixed priority
 * order and returning from the first branch that matches. Screens info, additional info and
 * tracking info are serialized to JSON through the injected gson, used as a GsonWrapper, and a
 * null serialization of screens or additional info raises IllegalStateException. Instore error
 * links are rebuilt with the serialized info as query parameters. A response with none of the
 * checked fields set ends in InvalidContractException.
 */
package com.quanerex.android.instore.data.shellbox.mapper

import android.net.Uri
import com.quanerex.android.instore.commons.utils.gson.GsonInstance
import com.quanerex.android.instore.commons.utils.gson.GsonWrapper
import com.quanerex.android.instore.data.shellbox.model.ISShellboxResolveResponse
import com.quanerex.android.instore.domain.shellbox.model.CheckoutResult
import com.quanerex.android.instore.domain.shellbox.model.DeepLinkResult
import com.quanerex.android.instore.domain.shellbox.model.ExitResult
import com.quanerex.android.instore.domain.shellbox.model.MobileActionResult
import com.quanerex.android.instore.domain.shellbox.model.RequiredActionsResult
import com.quanerex.android.instore.domain.shellbox.model.ScreensResult

/**
 * Maps the resolve response to the domain [ExitResult]. The populated fields
 * of [ISShellboxResolveResponse] are checked in a fixed order and the first
 * match is emitted; [InvalidContractException] is thrown when none is present.
 */
class ISShellboxResolveResultMapper(
    private val gson: GsonInstance,
) {

    /**
     * Branch order decides the result: a response carrying both checkout data and a deep link
     * yields CheckoutResult, because the checkout branch is tested before the plain deep-link
     * branch.
     */
    fun mapToResult(response: ISShellboxResolveResponse): ExitResult {
        when {
            // Screens info alone is not enough; the id must also equal the animated flow id,
            // otherwise the later branches are tried.
            response.id == GAS_STATION_ANIMATED_FLOW_ID && response.screensInfo != null -> {
                val screensJson = response.screensInfo.toPersistedJson()
                    ?: throw IllegalStateException(
                        "ISShellboxScreensInfo serialization returned null"
                    )
                // Uses the data_to_retry parameter of the deep link when present, otherwise the
                // whole deep link string, and an empty string when there is no deep link at all.
                val dataToRetry = response.deepLink?.dataToRetry() ?: response.deepLink ?: ""
                return ScreensResult(
                    screensInfoJson = screensJson,
                    dataToRetry = dataToRetry,
                )
            }
            // Applies only when the deep link's host is instore, its path is /error and additional
            // info is present; an error link without additional info falls through and can be
            // returned unchanged by the plain deep-link branch.
            response.deepLink.isInstoreErrorDeepLink() && response.additionalInfo != null -> {
                val infoJson = response.additionalInfo.toPersistedJson()
                    ?: throw IllegalStateException(
                        "ISShellboxAdditionalInfo serialization returned null"
                    )
                val errorDeepLink = Uri.parse(INSTORE_ERROR_DEEP_LINK).buildUpon()
                    .appendQueryParameter(QUERY_ADDITIONAL_INFO, infoJson)
                    .apply {
                        // Tracking info is optional; when it is absent or serializes to null, the
                        // link is built without the tracking_info parameter.
                        response.trackingInfo?.let { trackingInfo ->
                            trackingInfo.json.toPersistedJson()
                                ?.let { appendQueryParameter(QUERY_TRACKING_INFO, it) }
                        }
                    }
                    .toString()
                return DeepLinkResult(deepLink = errorDeepLink)
            }
            // An empty list is skipped like null; entries whose deeplink is null are dropped, so
            // the result can hold fewer links than actions, even none.
            !response.requiredActions
                .isNullOrEmpty() -> {
                val requiredActions = response.requiredActions
                    .mapNotNull { it.deeplink }
                return RequiredActionsResult(deepLinks = requiredActions)
            }
            response.checkoutData != null -> {
                return CheckoutResult(
                    checkoutDataJson = response.checkoutData.json.toString()
                )
            }
            response.deepLink != null -> {
                return DeepLinkResult(deepLink = response.deepLink)
            }
            response.mobileAction != null -> {
                return MobileActionResult(
                    deepLink = response.mobileAction.deepLink,
                    arguments = response.mobileAction.arguments
                        ?.mapValues { it.value.toString() } ?: emptyMap(),
                )
            }
            else -> throw InvalidContractException()
        }
    }

    /**
     * Extracts the `data_to_retry` query parameter from the deep link;
     * null when the parameter is missing.
     */
    private fun String.dataToRetry(): String? =
        Uri.parse(this).getQueryParameter(QUERY_DATA_TO_RETRY)

    private fun String?.isInstoreErrorDeepLink(): Boolean {
        if (this == null) return false
        // A parse failure counts as not matching instead of propagating out of mapToResult.
        val uri = runCatching { Uri.parse(this) }.getOrNull() ?: return false
        return uri.host == INSTORE_HOST && uri.path == INSTORE_ERROR_PATH
    }

    private fun Any.toPersistedJson(): String? = (gson as GsonWrapper).toJson(this)

    /**
     * Thrown when no result field matched.
     */
    class InvalidContractException :
        IllegalStateException("ISShellboxResolveResponse has no exit field populated")

    private companion object {
        /* Flow id of the animated waiting gas-station flow. */
        const val GAS_STATION_ANIMATED_FLOW_ID = "self_service_gas_station_animated_waiting"

        const val INSTORE_HOST = "instore"
        const val INSTORE_ERROR_PATH = "/error"
        const val INSTORE_ERROR_DEEP_LINK = "mercadopago://$INSTORE_HOST/v2/error"
        const val QUERY_DATA_TO_RETRY = "data_to_retry"
        const val QUERY_ADDITIONAL_INFO = "additional_info"
        const val QUERY_TRACKING_INFO = "tracking_info"
    }
}
