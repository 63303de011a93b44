package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.webkitextensions.mp.interceptors.RequestWatcherDevModeInterceptor

/**
 * App-wide extension: it has no native actions and only registers the dev-mode request watcher.
 */
class RequestWatcherDevModeInterceptorAppExtension : WebkitAppExtensionConfigurator() {
    override fun getNativeActions(): List<NativeAction> = emptyList()
    override fun getInterceptors(): WebkitPageInterceptors {
        // Each call builds a new object with three separate watcher instances,
        // so the request, history and cards hooks share no instance.
        return WebkitPageInterceptors(
            requestInterceptors = listOf(RequestWatcherDevModeInterceptor()),
            historyInterceptors = listOf(RequestWatcherDevModeInterceptor()),
            cardsInterceptors = listOf(RequestWatcherDevModeInterceptor()),
        )
    }
}
