/*
 * Turns login, logout and site-change events into calls of one refresh task, each tagged with its
 * RefreshOrigin. Login and logout log a line and forward at once. A dispatched bundle triggers the
 * task only when its site value differs from the last one seen.
 */
package com.quanerex.android.remote.configuration.initializer.strategy

import android.os.Bundle
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshOrigin
import com.quanerex.android.remote.configuration.initializer.tools.InitializerLogger

class RefreshTriggers(
    private val logger: InitializerLogger = InitializerLogger.Default,
    private val task: (RefreshOrigin) -> Unit
) : LoginListener, LogoutListener, EventListener {

    override fun onLogin() {
        logger.info("onLogin")
        task(RefreshOrigin.LOGIN)
    }

    override fun onLogout() {
        logger.info("onLogout")
        task(RefreshOrigin.LOGOUT)
    }

    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass() = BaseEventDispatcher::class.java

    /**
     * Starts as null, so a bundle without a site key that arrives before any site is known is
     * ignored. Bundles carrying sites a, a, b run the task twice.
     */
    private var currentSite: String? = null

    override fun onEvent(bundle: Bundle) {
        val site = bundle.getString(KEY_SITE)
        if (site == currentSite) {
            return
        }

        logger.info("onSiteChange: new site $site")

        currentSite = site

        task(RefreshOrigin.SITE_CHANGE)
    }

    companion object {
        private const val KEY_SITE = "site"
    }
}
