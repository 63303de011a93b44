/*
 * Hands a URL to the given deep-link router, suspending while it navigates.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import com.quanerex.android.mp3.common.router.DeepLinkRouter

public suspend fun openDeepLink(deepLinkRouter: DeepLinkRouter, url: String) {
    deepLinkRouter.navigate(url)
}
