package com.quanerex.android.mlwebkit.component.navigation

import android.net.Uri

/**
 * Represents the event of a web server redirection.
 */
fun interface OnServerRedirectionEvent {

    /**
     * To be triggered when a server redirection occurs.
     *
     * @param uri The [Uri] to be redirected.
     * @param navigationType The [NavigationTypeEnum] that defines the type of navigation.
     */
    fun onServerRedirection(uri: Uri, navigationType: NavigationTypeEnum)
}
