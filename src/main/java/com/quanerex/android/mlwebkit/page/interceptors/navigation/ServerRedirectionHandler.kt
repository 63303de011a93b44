/*
 * Closes the current page after a server-side redirect, but only for certain navigation types.
 */
package com.quanerex.android.mlwebkit.page.interceptors.navigation

import android.net.Uri
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum
import com.quanerex.android.mlwebkit.component.navigation.OnServerRedirectionEvent
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser

class ServerRedirectionHandler(private val currentPageCloser: CurrentPageCloser) : OnServerRedirectionEvent {
    override fun onServerRedirection(uri: Uri, type: NavigationTypeEnum) {
        // Only these navigation types call currentPageCloser.closeCurrentPage(). Any other type
        // leaves the page as it is.
        if (
            type in
            setOf(
                NavigationTypeEnum.BROWSER,
                NavigationTypeEnum.IN_APP_BROWSER,
                NavigationTypeEnum.SAFE,
                NavigationTypeEnum.SAME_APP,
                NavigationTypeEnum.UNKNOWN
            )
        ) {
            // The uri is never read; the decision rests on the type alone, and the check builds a
            // new set on each call.
            currentPageCloser.closeCurrentPage()
        }
    }
}
