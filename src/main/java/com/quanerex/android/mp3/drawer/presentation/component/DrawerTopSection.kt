/*
 * Navigates the router to the deeplink of the drawer header's profile or search action, suspending
 * the caller and passing null and false as the remaining arguments.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import com.quanerex.android.mp3.common.router.DeepLinkRouter
import com.quanerex.android.mp3.drawer.domain.DrawerHeader

private suspend fun openProfile(router: DeepLinkRouter, header: DrawerHeader) {
    router.navigate(header.profile.action.deeplink, null, false)
}

private suspend fun openSearch(router: DeepLinkRouter, header: DrawerHeader) {
    router.navigate(header.search.action.deeplink, null, false)
}
