/*
 * Wraps the given banner in a BannerClickEvent and sends it through the supplied dispatcher, one
 * event per call.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import com.quanerex.android.mp3.drawer.domain.DrawerBannerModel
import com.quanerex.android.mp3.drawer.presentation.BannerClickEvent
import com.quanerex.android.mp3.drawer.presentation.DrawerEvent

private fun DrawerBannerClick(eventDispatcher: (DrawerEvent) -> Unit, banner: DrawerBannerModel) {
    eventDispatcher.invoke(BannerClickEvent(banner))
}
