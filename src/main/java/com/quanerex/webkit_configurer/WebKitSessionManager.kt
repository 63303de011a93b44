/*
 * Holds the DeeplinkManager and three handlers, built once per instance with event types 0, 1 and
 * 2, which WebKitConfigurer registers. As a logout listener, it clears the deeplink session only
 * when no user is logged in.
 */
package com.quanerex.webkit_configurer

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.mlwebkit.internaldeeplinks.manager.DeeplinkManager

class WebKitSessionManager(
    val internalDeeplinksManager: DeeplinkManager
) : LogoutListener {

    val loginEventHandler = WebKitEventHandler(this, 0)
    val logoutEventHandler = WebKitEventHandler(this, 1)
    val siteChangeHandler = WebKitEventHandler(this, 2)

    override fun onLogout() {
        if (!AuthenticationFacade.isUserLogged()) {
            internalDeeplinksManager.sessionCleaner.clear()
        }
    }
}
