package com.quanerex.android.mp3.common.router

import android.os.Bundle

/**
 * Opens deep links (mobile actions) from composables and view models. FujiRouter, from
 * rememberFujiRouter(), is the implementation that runs them through the action executor.
 */
interface DeepLinkRouter {

    /**
     * Opens [deeplink], passing [args] to the action it resolves to. With [providesLoading] the
     * action shows its own loading while it runs. Suspends until the action has been executed.
     */
    suspend fun navigate(deeplink: String, args: Bundle? = null, providesLoading: Boolean = false)

    /**
     * Same as [navigate] with no arguments.
     */
    suspend fun open(url: String) = navigate(url)

    /**
     * Same as [navigate] with no arguments.
     */
    suspend fun openDeepLink(deepLink: String) = navigate(deepLink)
}
