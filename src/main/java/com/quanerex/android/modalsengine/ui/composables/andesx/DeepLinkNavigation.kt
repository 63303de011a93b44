/*
 * Forwards a deep link string unchanged to the given router for navigation.
 */
package com.quanerex.android.modalsengine.ui.composables.andesx

import com.quanerex.android.mp3.common.router.DeepLinkRouter

internal suspend fun navigateTo(router: DeepLinkRouter, deeplink: String) {
    router.navigate(deeplink)
}
