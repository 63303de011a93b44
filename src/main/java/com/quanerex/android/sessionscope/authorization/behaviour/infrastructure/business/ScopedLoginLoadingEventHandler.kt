/*
 * Manages the static isBehaviourDisabledForScopedLogin flag on SessionsAuthorizationBehaviour for
 * the length of a scoped login. An event on nipFlowHandler sets the flag and registers the
 * listener for "scoped_finish". The success or cancel callback then clears the flag and
 * unregisters that same listener. A cancel also removes the current scope's in-memory session and
 * tracks the removal.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionsAuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.loginlistener.presentation.ScopedAuthListenerHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigHolder

/**
 * Handles scoped login events, always setting the proper status regardless of the login result.
 */
internal class ScopedLoginLoadingEventHandler {

    private val scopedSession = ScopedSessionManager
    /**
     * Built once per handler, so the listener instance registered on "scoped_finish" is the same
     * one both callbacks later unregister.
     */
    private val scopedLoginListener = ScopedAuthListenerHolder(::onScopedLoginSuccess, ::onScopedLoginCancelled)

    /**
     * Listens to "login_loading": a scoped login has started, so the behaviour waits for its
     * "scoped_finish" result.
     */
    internal val nipFlowHandler: Subscriber = object : Subscriber {
        override fun onEvent(bundle: Bundle) {
            onScopedLoginLoading()
        }

        override fun threadMode(): ThreadMode = ThreadMode.CALLER

        override fun engineClass(): Class<*> = SubscriberDispatcher::class.java
    }

    private fun onScopedLoginLoading() {
        // Set before the listener is registered, so the behaviour is already disabled by the time
        // a "scoped_finish" result can arrive.
        SessionsAuthorizationBehaviour.isBehaviourDisabledForScopedLogin = true
        EventBus.register("scoped_finish", scopedLoginListener.scopedAuthListener)
    }

    private fun onScopedLoginSuccess() {
        SessionsAuthorizationBehaviour.isBehaviourDisabledForScopedLogin = false
        EventBus.unregister("scoped_finish", scopedLoginListener.scopedAuthListener)

    }

    private fun onScopedLoginCancelled() {
        // Removes the in-memory session of the current scope.
        ScopedSessionConfigHolder.configKey?.let { scope ->
            scopedSession.repository.memoryDataSource.sessions.remove(scope)
            scopedSession.tracker.trackScopedEvent(scope, "/scoped_session/single/remove")
        }
        // Both outcomes restore the flag, so a cancelled login does not leave the behaviour
        // disabled.
        SessionsAuthorizationBehaviour.isBehaviourDisabledForScopedLogin = false
        EventBus.unregister("scoped_finish", scopedLoginListener.scopedAuthListener)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
