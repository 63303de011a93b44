/*
 * Drives the expired-session screen: it tracks the screen opening, button choices and login
 * outcomes, and publishes each result as a BehaviourAction through state. The state moves from
 * Initial to AuthorizationRequired when a service token exists. It moves to
 * FinishActivityAction.INSTANCE when there is no token or the login succeeds, and to Exited on
 * exit or a cancelled login.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation

import com.quanerex.android.melidata.TrackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.sessionscope.authorization.behaviour.domain.AuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.behaviour.domain.AuthorizationRequired
import com.quanerex.android.sessionscope.authorization.behaviour.domain.BehaviourAction
import com.quanerex.android.sessionscope.authorization.behaviour.domain.Exited
import com.quanerex.android.sessionscope.authorization.behaviour.domain.FinishActivityAction
import com.quanerex.android.sessionscope.authorization.behaviour.domain.Initial
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider
import com.quanerex.android.sessionscope.authorization.tracking.presentation.AuthRequestTracker
import com.quanerex.android.sessionscope.authorization.tracking.presentation.SessionScopeTracker

class SessionExpirationViewModel internal constructor(
    private val scopedSessionProvider: ScopedSessionProvider = ScopedSessionProvider(),
    private val scopedAuthTracker: AuthRequestTracker = AuthRequestTracker(),
    private val sessionExpirationTracker: SessionScopeTracker = SessionScopeTracker()
) : ViewModel() {

    /**
     * Written with setValue, so every update must come from the main thread.
     */
    private val _state = MutableLiveData<BehaviourAction>(Initial)
    val state: LiveData<BehaviourAction> = _state

    init {
        // Runs once per view model instance, so a rotation does not send a second open event.
        TrackBuilder(TrackType.APP, "/session_scope/expired_screen/open").send()
    }

    /**
     * The scope is tracked with the fullscreen origin before it is published.
     */
    private fun requestAuthorization(scope: String) {
        scopedAuthTracker.trackAuthRequested(scope, EXPIRED_SESSION_FULLSCREEN)
        _state.value = AuthorizationRequired(scope = scope)
    }

    fun onAction(action: AuthorizationBehaviour) {
        when (action) {
            // A non-null token becomes the scope to authorize, and a null token finishes the
            // screen. For example, token "x" yields AuthorizationRequired(scope = "x").
            AuthorizationBehaviour.NotRequired -> scopedSessionProvider
                .getServiceToken()
                ?.let(::requestAuthorization)
                ?: run { _state.value = FinishActivityAction.INSTANCE }

            AuthorizationBehaviour.Required -> {
                TrackBuilder(TrackType.EVENT, "/session_scope/expired_screen/exit").send()
                _state.value = Exited
            }
        }
    }

    //--- Scoped login events ---//
    fun onLoginCancelled() {
        TrackBuilder(TrackType.APP, "/session_scope/auth/cancelled").send()
        _state.value = Exited
    }

    fun onLoginSuccess() {
        TrackBuilder(TrackType.APP, "/session_scope/auth/success").send()
        _state.value = FinishActivityAction.INSTANCE
    }

    companion object {
        private const val EXPIRED_SESSION_FULLSCREEN = "expired_session_fullscreen"
    }
}
