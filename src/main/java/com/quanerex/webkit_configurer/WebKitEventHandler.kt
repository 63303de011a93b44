/*
 * A callable bundle handler whose branch is fixed at construction by eventType.
 * WebKitSessionManager creates one instance for each type, and WebKitConfigurer registers them
 * with the event systems. Each branch checks the current login state before it changes the
 * deeplink manager's platform, site or session.
 */
package com.quanerex.webkit_configurer

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.site.SiteProvider

/**
 * Handles bundle events for the session manager: 0 for login, 1 for logout, any other value for site changes.
 */
class WebKitEventHandler(
    val manager: WebKitSessionManager,
    val eventType: Int
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        when (eventType) {
            0 -> {
                manager.run {
                    // The cast throws if "event_type" is absent or is not a String.
                    val result = bundle.get("event_type") as String
                    if ("login_success" == result) {
                        if (AuthenticationFacade.isUserLogged()) {
                            internalDeeplinksManager.run {
                                // When there is no site id, nothing is set.
                                SiteProvider.getInstance().getSiteId()?.let { siteId ->
                                    setPlatformAndSite("MP", siteId.toString())
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                manager.run {
                    // The session is cleared only if no user is logged in when the event arrives.
                    if (!AuthenticationFacade.isUserLogged()) {
                        internalDeeplinksManager.sessionCleaner.clear()
                    }
                }
            }
            else -> {
                manager.run {
                    internalDeeplinksManager.run {
                        // A site value first clears the session and then sets platform "MP" with
                        // that site; without a "site" key this step is skipped.
                        bundle.getString("site")?.let {
                            sessionCleaner.clear()
                            setPlatformAndSite("MP", it)
                        }
                        // Independently of the site, a post-logout action clears the session only
                        // when no user is logged in.
                        if (bundle.containsKey("login_post_logout_action")) {
                            if (!AuthenticationFacade.isUserLogged()) {
                                sessionCleaner.clear()
                            }
                        }
                    }
                }
            }
        }
    }
}
