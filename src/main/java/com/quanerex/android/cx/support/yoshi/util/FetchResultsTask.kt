/*
 * Looks up the content id found in a portal URL and routes the result either to a redirect or to
 * the error fragment. The context is held weakly. When that context is gone, when the URL is null,
 * or when the URL has no digits, the error fragment is shown at once. Otherwise the service's
 * success and error results go to FetchResultsRedirectAction and FetchResultsErrorAction, and a
 * thrown exception also shows the error fragment.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.content.Context
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.RedirectionSearchService
import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.SuggestionsServiceHolder
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onSuccess
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class FetchResultsTask(private val weakReference: WeakReference<Context>?, private val rootView: View, private val url: String?) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val context = weakReference?.get()
        if (context == null) {
            AppUtils.makeErrorFragmentVisible(rootView)
            return
        }
        // The first run of digits in the URL is the content id to look up.
        url?.let { currentUrl ->
            Regex("\\d+").find(currentUrl)?.value?.let { contentId ->
                runCatching {
                    // Each call builds a new client with a one-second connect timeout.
                    val suggestionsServiceHolder = RestClient.createBuilder(SEARCH_BASE_URL)
                        .setConnectTimeout(1000L, TimeUnit.MILLISECONDS)
                        .createService(RedirectionSearchService::class.java)
                        .run(::SuggestionsServiceHolder)
                    suggestionsServiceHolder.suggestionsService.fetchContentInformation(contentId, AuthenticationFacade.getSiteId() ?: "MLA")
                }.onSuccess { result ->
                    result.onSuccess(FetchResultsRedirectAction(context, currentUrl)::invoke)
                    result.onError(FetchResultsErrorAction(rootView, currentUrl)::invoke)
                }.onFailure {
                    AppUtils.makeErrorFragmentVisible(rootView, currentUrl)
                }
            }
        } ?: AppUtils.makeErrorFragmentVisible(rootView)
    }

    internal companion object {
        const val SEARCH_BASE_URL = "https://api.shop-portal.example/cx/content-abm/"
    }
}
