/*
 * Clears WebView data for the clear-all path: it prepares a provider on an executor backed by the
 * manager's asyncDispatcher, then queues a clearing task built from that provider, a callback and
 * the context.
 */
package com.quanerex.android.mlwebkit.component.prefetch.cache

import android.content.Context
import androidx.emoji2.text.i
import com.quanerex.android.meliplaces_ui.presentation.screen.result.ValidationLambda
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.card.AsyncScope
import com.quanerex.android.mlwebkit.core.utils.UiEvent
import kotlinx.coroutines.asExecutor

internal suspend fun DeleteAllCacheWebViewClearer(context: Context, cacheManager: WebkitCacheManager) {
    // Any Throwable from preparing or scheduling is swallowed, so callers never see a failure.
    try {
        // asExecutor adapts the dispatcher to the Executor that prepareWebView takes; a null
        // provider ends the call with nothing scheduled.
        val webViewProviderAfter = cacheManager.asyncDispatcher.asExecutor().let {
            UiEvent.prepareWebView(
                context,
                it,
                ValidationLambda(28),
                AsyncScope(10)
            )
        } ?: return
        val clearCallback = com.airbnb.lottie.c(context)
        // Loads the webkit helper class before the clear task is scheduled.
        androidx.webkit.h.a
        webViewProviderAfter.a.execute(
            i(webViewProviderAfter, clearCallback, context, 1)
        )
    } catch (e: Throwable) {
        // do nothing.
    }
}
