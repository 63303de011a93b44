/*
 * Collects support-module helpers for error handling, tracking and local storage. When a web page
 * reports an error, handleInterceptedError strips sensitive query parameters from the URL and
 * sends an error event through sendErrorEvent and trackEvent. It then shows an error screen over
 * the root view and, behind a feature flag, may hide that view and start a background search
 * redirect. makeErrorFragmentVisible makes the view visible again and records why. The storage
 * helpers read and write string values in one team-scoped storage, and report success only when
 * the write returns a success result.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models.MeliphoneTrackModels
import com.quanerex.android.cx.support.yoshi.cases.CxCasesActWK2
import com.quanerex.android.cx.support.yoshi.melichat.CxMelichatActWK2
import com.quanerex.android.cx.support.yoshi.portal.CxPortalActWK2
import com.quanerex.android.cx.support.yoshi.util.errorshandler.ErrorCodeCatalog
import com.quanerex.android.cx.support.yoshi.util.errorshandler.ErrorType
import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.tracker.RedirectionSearchTracker
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.InterceptedError
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUtils {
    /**
     * The status is matched as decimal text, and several codes share one catalog entry: 412 gives
     * INVALID_URL, 500 gives SERVER_ERROR, and any unlisted value such as 418 gives UNKNOWN_ERROR.
     */
    fun mapStatusToErrorCode(status: Int) =
        when (status.toString()) {
            "4" -> ErrorCodeCatalog.DFW_04_EMPTY_URL_ERROR.errorCode
            "5", "20", "21", "32", "70", "80", "81", "400", "405", "412", "414", "415" -> ErrorCodeCatalog.INVALID_URL.errorCode
            "6" -> ErrorCodeCatalog.DFW_06_UNAUTHORIZED_URL_ERROR.errorCode
            "14", "31", "500" -> ErrorCodeCatalog.SERVER_ERROR.errorCode
            "17" -> ErrorCodeCatalog.DFW_04_EMPTY_URL_ERROR.errorCode
            "401" -> ErrorCodeCatalog.UNAUTHORIZED.errorCode
            "403" -> ErrorCodeCatalog.FORBIDDEN.errorCode
            "404" -> ErrorCodeCatalog.NOT_FOUND.errorCode
            "413" -> ErrorCodeCatalog.REQUEST_TOO_LARGE.errorCode
            else -> ErrorCodeCatalog.UNKNOWN_ERROR.errorCode
        }

    // The build flavor is fixed at compile time.
    fun getBrandName(): String = if ("mercadopago" == "mercadolibre") "meli" else "mercadopago"

    fun buildDeeplinkParams(
        intent: Intent,
        buildDeeplinkUri: Uri?,
    ): HashMap<String, String> {
        // Nullable values go through Kotlin's nullable toString, so a missing intent data or build
        // URI is stored as the text "null" rather than being dropped.
        val uri = buildDeeplinkUri
        val receivedDeeplink = intent.data
        // Only the "url" parameter of the built URI is read; if it or the URI is missing, the
        // placeholder "empty-url" is used.
        val wraperURL = uri?.getQueryParameter("url") ?: "empty-url"
        val deeplinkParams =
            hashMapOf(
                Pair("url", wraperURL),
                Pair("received_deeplink", receivedDeeplink.toString()),
                Pair("build_deeplink", uri.toString()),
            )
        return deeplinkParams
    }

    @Suppress("ComplexMethod", "LongMethod")
    fun handleInterceptedError(
        uri: Uri?,
        interceptedError: InterceptedError?,
        rootViewRef: WeakReference<SupportFragment>?,
        rootView: View,
    ) {
        // Nothing runs unless the intercepted error carries a code.
        interceptedError?.code?.let { error ->
            val blacklist = DeepLinkConfig.sensitiveFields
            val paramKeys = uri?.queryParameterNames ?: emptySet()
            // The URL is rebuilt without its query, and only the names not listed in
            // DeepLinkConfig.sensitiveFields are added back. For example, ?a=1&token=x becomes
            // ?a=1 if "token" is in that list. Each name is added once, with its first decoded
            // value.
            val cleanUrl =
                uri?.buildUpon()?.apply {
                    clearQuery()
                    paramKeys.forEach { key ->
                        if (!blacklist.contains(key)) {
                            appendQueryParameter(key, uri.getQueryParameter(key))
                        }
                    }
                }
            // A null URI makes cleanUrl null, so the reported URL is the text "null".
            sendErrorEvent(
                errorUrl = cleanUrl?.build().toString(),
                context = "CXM${mapStatusToErrorCode(error.toInt())}",
                errorDescription = interceptedError.description ?: "Error getting error description",
            )
            val parent = rootView as ViewGroup
            val errorType =
                if (error == "429") {
                    ErrorType.ERROR_429_TOO_MANY_REQUEST.getError(error)
                } else {
                    ErrorType.GENERIC_ERROR.getError(error)
                }
            // A code that is not numeric falls back to the unknown-error code here.
            val errorCode =
                try {
                    mapStatusToErrorCode(error.toInt()).toInt()
                } catch (e: NumberFormatException) {
                    ErrorCodeCatalog.UNKNOWN_ERROR.errorCode.toInt()
                }
            // The error-screen source depends on which support activity hosts the view, and any
            // other host counts as a widget.
            val source =
                when (rootView.context) {
                    is CxCasesActWK2 -> "cxCases"
                    is CxPortalActWK2 -> "cxPortal"
                    is CxMelichatActWK2 -> "cxMelichat"
                    else -> "cxWidget"
                }
            val errorScreenContext = ErrorContextBuilder("CXM", errorCode, source).build()
            ErrorHandler.showScreenErrorFor(
                parent = parent,
                error = errorType,
                buildContext = errorScreenContext,
                callback = null,
            )
            // If the URI or its "url" parameter is missing, this becomes "null", which fails the
            // help-page pattern below, so no redirect starts.
            val url = uri?.getQueryParameter("url").toString()
            if (FeatureFlagChecker.isFeatureEnabled("cx_mobile_search_error_redirect", false)) {
                // Help pages (/ayuda/ or /ajuda/) are redirected to search results.
                if (Regex(".*\\/a(y|j)uda\\/.*", RegexOption.IGNORE_CASE).matches(url)) {
                    // The error screen is hidden before the background search starts;
                    // makeErrorFragmentVisible is the helper that shows it again.
                    rootView.visibility = View.GONE
                    val handler = RedirectionExceptionHandler(CoroutineExceptionHandler)
                    // The search runs on the IO dispatcher in a new scope that is not tied to the
                    // fragment; the fragment is passed only as a weak reference.
                    CoroutineScope(Dispatchers.IO + handler).launch {
                        fetchResults(rootViewRef, rootView, url)
                    }
                }
            }
        }
    }

    /**
     * This overload passes a null fragment reference, so the redirect search gets no fragment to
     * work with.
     */
    fun AppUtils.handleInterceptedError(
        uri: Uri?,
        interceptedError: InterceptedError?,
        rootView: View,
    ) = handleInterceptedError(uri, interceptedError, null, rootView)

    fun isMeliPhoneVoipEnabled(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("meliphone_voip", false)

    /**
     * The visibility change runs on the given dispatcher, which is Main by default because views
     * must be changed on the main thread. The tracking call then runs in the caller's context.
     */
    suspend fun makeErrorFragmentVisible(
        rootView: View,
        errorReason: String? = null,
        tracker: RedirectionSearchTracker = RedirectionSearchTracker(),
        ioDispatcher: CoroutineDispatcher = Dispatchers.Main,
    ) {
        withContext(ioDispatcher) {
            rootView.visibility = View.VISIBLE
        }
        // Every call records the same path; "not_apply" stands in for a missing reason.
        if (errorReason != null) {
            tracker.trackError(
                "cx/mobile/redirect_invalid_url",
                errorReason
            )
        } else {
            tracker.trackError(
                "cx/mobile/redirect_invalid_url",
                "not_apply"
            )
        }
    }

    fun trackEvent(
        path: String,
        data: Map<String, Any?>? = null,
    ) {
        // Data is attached only when it is provided, so a null map sends the event with no
        // payload.
        val builder = MeliDataTracker.trackEvent(path)
        data?.let { builder.withData(it) }
        builder.send()
    }

    /**
     * Sends the URL, the context code and the description as one event under a fixed path.
     */
    fun sendErrorEvent(
        errorUrl: String,
        context: String,
        errorDescription: String,
    ) {
        val path = "/cx/mobile/error"
        val extraData =
            mapOf(
                "url" to errorUrl,
                "context" to context,
                "description" to errorDescription,
            )
        trackEvent(path, extraData)
    }

    fun filterTrackingParams(
        subPathToTrack: String,
        params: Map<String, Any?>,
    ): Map<String, Any?> =
        if (MeliphoneTrackModels.trackedPermissions.contains(subPathToTrack)) {
            params.filterKeys { it != "info" }
        } else {
            params
        }

    fun logTrackMap(trackMap: HashMap<String, String>) {
        val sortedMap = trackMap.toSortedMap()
        sortedMap.forEach {
            val key = it.key
            val value = it.value
            CrashReporter.recordInfo { "Track data" }
        }
    }

    suspend fun getContextId(): String {
        // Every storage helper opens the same team storage with the same flag, so all of them read
        // and write one shared store.
        val storage = StorageProvider.apply(TeamId("cx_mobile"), true)
        val result =
            storage.getAsync(PropertyId("meliphone_context_id"), DataType.STRING)
        // Any result that is not a String, including a missing value or a failed read, comes back
        // as an empty string.
        return if (result is String) {
            result
        } else {
            ""
        }
    }

    suspend fun saveCallURLFrontend(callURL: String): Boolean {
        // An empty value is rejected without touching storage, and the method returns false.
        if (callURL.isEmpty()) return false
        val storage = StorageProvider.apply(TeamId("cx_mobile"), true)
        val currStorage = storage.putAsync(PropertyId("meliphone_url_call_frontend"), callURL)
        // Returns true only for a StorageSuccess result; any other result counts as a failure.
        return currStorage is StorageResult2.StorageSuccess
    }

    suspend fun saveContextId(contextId: String): Boolean {
        // This uses the same property key that getContextId reads, so a successful save here is
        // what getContextId returns later.
        if (contextId.isEmpty()) return false
        val storage = StorageProvider.apply(TeamId("cx_mobile"), true)
        val currStorage =
            storage.putAsync(PropertyId("meliphone_context_id"), contextId)
        return currStorage is StorageResult2.StorageSuccess
    }

    suspend fun saveMeliCallNowAccessToken(meliCallNowAccessToken: String): Boolean {
        // The token is stored under the generic key "access_token" in the shared cx_mobile
        // storage. An empty token returns false and is not written.
        if (meliCallNowAccessToken.isEmpty()) return false
        val storage = StorageProvider.apply(TeamId("cx_mobile"), true)
        val currStorage =
            storage.putAsync(PropertyId("access_token"), meliCallNowAccessToken)
        return currStorage is StorageResult2.StorageSuccess
    }

}
