/*
 * Handles one Bundle event for the logout listener it wraps, choosing the branch from the event
 * type fixed at construction. A login success refreshes the stored site id, a finished logout
 * calls the logout listener, and any other type is treated as a site change that signals logout
 * and then stores the new site. All work goes through the source's queryParamsManager and key, so
 * a branch does nothing while the value it needs is null.
 */
package com.quanerex.android.mlwebkit.configurator.internaldeeplinks

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.site.SiteProvider

internal class BundleEventHandler(
    private val source: InternalDeeplinksLogoutListener,
    private val eventType: Int
) : Function1<Bundle, Unit> {

    override operator fun invoke(bundle: Bundle) {
        // Only 0 and 1 have their own branches, so any other type, such as 2 or -1, is handled as
        // a site change.
        when (eventType) {
            // Login result event
            0 -> {
                if ("login_success" == bundle.get("event_type") as String) {
                    with(source) {
                        queryParamsManager?.let { qpm ->
                            key?.let { k ->
                                if (AuthenticationFacade.isUserLogged()) {
                                    // The site id is pushed only for a logged-in user, and only
                                    // when the provider returns one.
                                    SiteProvider.getInstance().getSiteId()?.toString()
                                        ?.let { qpm.updateSiteId(k, it) }
                                }
                            }
                        }
                    }
                }
            }

            // Logout finished event
            1 -> {
                // The key only has to be present, and its value is never read.
                if (bundle.containsKey("login_post_logout_action")) {
                    source.queryParamsManager?.logoutListener?.onLogout()
                }
            }

            // Site change event
            else -> {
                with(bundle) {
                    getString("site")?.let { site ->
                        with(source) {
                            key?.let { k ->
                                queryParamsManager?.apply {
                                    // Logout is signalled before the site id is replaced, and both
                                    // steps run only when a key exists.
                                    logoutListener.onLogout()
                                    updateSiteId(k, site)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
