/*
 * Forwards a deep link string to the given router to open it.
 */
package com.quanerex.android.mp_home.sections.xsell.presentation

import com.quanerex.android.mp3.common.router.DeepLinkRouter

internal suspend fun openFujiDeepLink(
    fujiRouter: DeepLinkRouter,
    deepLink: String,
) {
    fujiRouter.openDeepLink(deepLink)
}
