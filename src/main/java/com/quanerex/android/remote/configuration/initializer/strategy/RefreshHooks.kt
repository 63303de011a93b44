/*
 * Reruns the single executor callback whenever a login, a logout or a dispatched site-change event
 * arrives. registerMoments attaches this object to the login and logout managers and subscribes it
 * to the site-change event, and unregisterMoments undoes all three, so triggers arrive only
 * between those two calls. Site-change events are compared with the last site seen and skipped
 * when it is unchanged. Login and logout always run the executor.
 */
package com.quanerex.android.remote.configuration.initializer.strategy

import android.os.Bundle
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.login.LoginManager
import com.quanerex.android.commons.core.logout.LogoutListener
import com.quanerex.android.commons.core.logout.LogoutManager
import com.quanerex.android.data_dispatcher.core.DispatcherSubscriber
import com.quanerex.android.data_dispatcher.core.EventDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEngine
import com.quanerex.android.remote.configuration.initializer.lifecycle.ApplicationLifecycleCallbacks
import com.quanerex.android.remote.configuration.initializer.tools.ConfigurationLogger

internal class RefreshHooks(
    private val logger: ConfigurationLogger = ConfigurationLogger.DEFAULT,
    private val executor: () -> Unit
): ApplicationLifecycleCallbacks(), LoginListener, LogoutListener, DispatcherSubscriber {

    companion object {
        private const val CHANGE_SITE = "country_updated"
        private const val EXTRA_SITE  = "site"
    }

    //region ApplicationLifecycleCallbacks
    override fun registerMoments() {
        logger.info("registerMoments")
        LoginManager.addListener(this)
        LogoutManager.addListener(this)
        EventDispatcher.subscribe(CHANGE_SITE, this)
    }

    override fun unregisterMoments() {
        LoginManager.removeListener(this)
        LogoutManager.removeListener(this)
        EventDispatcher.unsubscribe(CHANGE_SITE, this)
        logger.info("unregisterMoments")
    }
    //endregion

    //region DispatcherSubscriber
    private var currentSite: String? = null

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass() = BaseEngine::class.java

    override fun onEvent(data: Bundle) {
        val newSite = data.getString(EXTRA_SITE)
        // getString returns null when the site extra is absent. Starting from null, such an event
        // is ignored, a first "AR" runs the executor, and a second "AR" is skipped.
        if (newSite == currentSite) return

        logger.info("$EXTRA_SITE:$newSite")
        currentSite = newSite
        executor()
    }
    //endregion

    //region LoginListener
    override fun onLogin() {
        logger.info("onLogin")
        executor()
    }
    //endregion

    //region LogoutListener
    override fun onLogout() {
        logger.info("onLogout")
        executor()
    }
    //endregion
}
