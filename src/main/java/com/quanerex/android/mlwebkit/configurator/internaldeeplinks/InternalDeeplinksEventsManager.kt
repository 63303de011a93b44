/*
 * Keeps the internal deeplinks cache of an InternalDeeplinksManager in step with session and site
 * changes. Three WebkitSubscriber instances react to event bundles: a successful login fetches
 * deeplinks for the current site, a post-logout action clears the cache, and a site change clears
 * it and refetches for the new site. As a LogoutListener it also clears the cache when logout
 * leaves no user logged in. Nothing happens when the manager is null, and fetching also needs a
 * non-null platformId.
 */
package com.quanerex.android.mlwebkit.configurator.internaldeeplinks

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.site.SiteManager
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.InternalDeeplinksManager
import com.quanerex.android.mlwebkit.utils.events.subscriber.WebkitSubscriber

internal class InternalDeeplinksEventsManager(
    private val internalDeeplinksManager: InternalDeeplinksManager?,
    private val platformId: String?
) : LogoutListener {

    private var deeplinksState = InternalDeeplinksState()

    val loginSubscriber = WebkitSubscriber.create {
        // The bundle must hold a String under this key, otherwise the cast throws.
        val eventType = it.get(EVENT_TYPE) as String

        if (LOGIN_SUCCESS == eventType) {
            internalDeeplinksManager?.also { deeplinksManager ->
                platformId?.also {
                    // The fetch runs only if a user is still logged in when the event arrives and
                    // SiteManager has a site id.
                    if (AuthenticationFacade.isUserLogged()) {
                        SiteManager.getInstance().getSiteId()?.also { siteId ->
                            deeplinksManager.fetchInternalDeeplinks(it, siteId.toString())
                        }
                    }
                }
            }
        }
    }

    val logoutSubscriber = WebkitSubscriber.create {
        // Only the key's presence matters; its value is never read.
        if (it.containsKey(LOGIN_POST_LOGOUT_ACTION)) {
            internalDeeplinksManager?.cache?.clear()
        }
    }

    val countrySubscriber = WebkitSubscriber.create {
        it.getString(SITE)?.also { siteId ->
            platformId?.also { platformId ->
                internalDeeplinksManager?.also { deeplinksManager ->
                    deeplinksManager.cache.clear()
                    deeplinksManager.fetchInternalDeeplinks(platformId, siteId)
                }
            }
        }
    }

    override fun onLogout() {
        // The cache is cleared only if no user is logged in when this callback runs.
        if (!AuthenticationFacade.isUserLogged()) {
            internalDeeplinksManager?.cache?.clear()
        }
    }

    companion object {
        private const val EVENT_TYPE = "event_type"
        private const val LOGIN_SUCCESS = "login_success"
        private const val LOGIN_POST_LOGOUT_ACTION = "login_post_logout_action"
        private const val SITE = "site"
    }
}
