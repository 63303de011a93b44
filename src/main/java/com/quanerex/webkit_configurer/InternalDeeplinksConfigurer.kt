/*
 * Keeps the deeplinks manager's cache in step with the user session. Logout and some Bundle events
 * clear the cache when no user is logged in. A successful login loads deeplinks for the current
 * site. An event that carries a site clears the cache and then loads deeplinks for that site.
 */
package com.quanerex.webkit_configurer

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.mlwebkit.internaldeeplinks.manager.InternalDeeplinksManager

class InternalDeeplinksConfigurer(private val internalDeeplinksManager: InternalDeeplinksManager) : LogoutListener {

    override fun onLogout() {
        if (!AuthenticationFacade.isUserLogged()) {
            internalDeeplinksManager.cache.clear()
        }
    }

    @Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
    val loginSubscriber = { it: Bundle ->
        if ("login_success" == it["event_type"] as String) {
            if (AuthenticationFacade.isUserLogged()) {
                SiteProvider.getInstance().currentSiteId()?.let { siteId ->
                    internalDeeplinksManager.loadDeeplinks("MP", siteId.toString())
                }
            }
        }
    }

    private val internalSubscriber = { it: Bundle ->
        it.getString("site")?.let {
            internalDeeplinksManager.cache.clear()
            internalDeeplinksManager.loadDeeplinks("MP", it)
        }

        if (it.containsKey("login_post_logout_action") && !AuthenticationFacade.isUserLogged()) internalDeeplinksManager.cache.clear()
    }

    private val internalCommonsSubscriber = { _: Bundle ->
        if (!AuthenticationFacade.isUserLogged()) internalDeeplinksManager.cache.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
