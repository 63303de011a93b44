/*
 * Forwards the url to the router's open call, suspending until it returns.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.header_andes

import com.quanerex.android.mp3.common.router.DeepLinkRouter

internal suspend fun TopSectionAndesDeepLinkAction(router: DeepLinkRouter, url: String) {
    router.open(url)
}
