/*
 * Runs the scope-authorization transition and publishes each outcome as a TransitionState on
 * `state`. `execute` may first pause for an app-lock check, then either requests authorization or
 * settles the flow. `onAppLockRequestFinished` resumes after that pause. The original intent, the
 * cancel-redirect choice and whether authorization was already requested live in the
 * SavedStateHandle. A later `execute` call, such as after returning from authorization, therefore
 * resolves to success or cancellation instead of asking again. Several outcomes clear the service
 * token before they emit.
 */
package com.quanerex.android.sessionscope.authorization.transition.presentation

import com.quanerex.android.melidata.TrackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider
import com.quanerex.android.sessionscope.authorization.tracking.presentation.AuthRequestTracker
import com.quanerex.android.sessionscope.authorization.transition.domain.AuthorizationError
import com.quanerex.android.sessionscope.authorization.transition.domain.AuthorizationRequired
import com.quanerex.android.sessionscope.authorization.transition.domain.AuthorizationSucceeded
import com.quanerex.android.sessionscope.authorization.transition.domain.CancelledTransition
import com.quanerex.android.sessionscope.authorization.transition.domain.IdleTransition
import com.quanerex.android.sessionscope.authorization.transition.domain.SucceededTransition
import com.quanerex.android.sessionscope.authorization.transition.domain.TransitionState
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.featureflag.AuthFeatureFlagGate
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.ScopeTransitionTracker
import kotlinx.parcelize.Parcelize

internal class ScopeTransitionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val scopedSessionProvider: ScopedSessionProvider = ScopedSessionProvider(),
    private val scopedAuthTracker: AuthRequestTracker = AuthRequestTracker(),
    private val scopedSessionInstance: ScopedSessionManager = ScopedSessionManager,
    private val transitionActivityTracker: ScopeTransitionTracker = ScopeTransitionTracker(),
    private val appLockValidationFeatureFlag: AuthFeatureFlagGate = AuthFeatureFlagGate(),
) : ViewModel() {

    private val _state: MutableLiveData<TransitionState> = MutableLiveData()
    val state: LiveData<TransitionState> = _state

    /**
     * Each read and write goes straight to the SavedStateHandle with no cached copy, so any change
     * must be assigned back to be kept.
     */
    private var internalState: InternalState?
        get() = savedStateHandle.get(VIEW_MODEL_INTERNAL_STATE)
        set(value) = savedStateHandle.set(key = VIEW_MODEL_INTERNAL_STATE, value = value)

    fun execute(originalIntent: Intent, authRequestFrom: String?, shouldRedirectToStandardOnCancel: Boolean) {
        // Only the first call stores state. Later calls ignore their `originalIntent` and
        // `shouldRedirectToStandardOnCancel` arguments and keep the stored values.
        if (internalState == null) {
            internalState = InternalState(originalIntent, shouldRedirectToStandardOnCancel)
        }
        // The flag defaults to false. When the deep link asks for app lock, the flow emits Idle
        // and stops here, leaving authorization to `onAppLockRequestFinished`. The state stored
        // above is still in place for that later step.
        if (FeatureFlagChecker.isFeatureEnabled("session_authorization_applock_validation", false) &&
            shouldAskForAppLock(originalIntent.data)
        ) {
            _state.value = IdleTransition.INSTANCE
            return
        }
        val scope = scopedSessionProvider.getServiceToken()
        // The branches are checked in order: a scope on the first visit requests authorization; a
        // later visit succeeds if a session for the scope exists; otherwise it counts as
        // cancelled; with no scope the flow just finishes. For example, a second call with a
        // scope, the flag already true and a failed `getSession` leads to `onLoginCancelled`.
        if (scope != null && internalState?.isAuthorizationRequested == false) {
            requestForAuthorization(scope, authRequestFrom)
        } else if (scope != null && scopedSessionInstance.getSession(scope).isSuccess) {
            onLoginSuccess()
        } else if (scope != null) {
            onLoginCancelled()
        } else {
            finishTransition()
        }
    }

    fun onAppLockRequestFinished() {
        val scope = scopedSessionProvider.getServiceToken()
        if (scope != null) {
            // The fixed reason replaces the caller's origin in the auth-request tracking. The
            // requested flag is not checked here.
            requestForAuthorization(scope, AUTH_REQUIRED_REASON_APPLOCK_FINISHED)
        } else {
            finishTransition()
        }
    }

    internal fun onLoginCancelled() {
        TrackBuilder(TrackType.APP, "/session_scope/auth/cancelled").send()
        // Missing state counts as no redirect, so the token is cleared and the flow ends as
        // succeeded rather than cancelled.
        if (shouldRedirectToStandardZoneOnCancel()) {
            _state.value = CancelledTransition.INSTANCE
        } else {
            scopedSessionProvider.setServiceToken(null)
            _state.value = SucceededTransition.INSTANCE
        }
    }

    internal fun onLoginSuccess() {
        TrackBuilder(TrackType.APP, "/session_scope/auth/success").send()
        val originalIntent = internalState?.originalIntent
        // The intent is null only when no state was ever stored. In that case the flow emits an
        // error and clears the token instead of resuming the original intent.
        if (originalIntent != null) {
            _state.value = AuthorizationSucceeded(originalIntent)
        } else {
            scopedSessionProvider.setServiceToken(null)
            _state.value = AuthorizationError(TrackableException(INTERNAL_STATE_NULL_ERROR))
        }
    }

    private fun finishTransition() {
        scopedSessionProvider.setServiceToken(null)
        _state.value = SucceededTransition.INSTANCE
    }

    private fun requestForAuthorization(scope: String, authRequestFrom: String?) {
        // When no state is stored this stays null, but tracking and AuthorizationRequired still
        // happen.
        internalState = internalState?.copy(isAuthorizationRequested = true)
        scopedAuthTracker.trackAuthRequested(scope, authRequestFrom)
        _state.value = AuthorizationRequired(scope)
    }

    private fun shouldRedirectToStandardZoneOnCancel(): Boolean {
        return internalState?.shouldRedirectToStandardOnCancel ?: false
    }

    fun shouldAskForAppLock(deeplinkUri: Uri?): Boolean {
        // A null URI or a missing `context` parameter compares as null and yields false.
        return deeplinkUri?.getQueryParameter(QUERY_PARAM_CONTEXT_NAME) == QUERY_PARAM_EXTERNAL_VALUE
    }

    fun onAppLockLaunched() {
        TrackBuilder(TrackType.APP, "/session_scope/auth_activity/applock/launched").send()
    }

    /**
     * This is Parcelable, so it can be stored in the SavedStateHandle. The requested flag starts
     * false and is set only by `requestForAuthorization`.
     */
    @Parcelize
    data class InternalState(
        val originalIntent: Intent,
        val shouldRedirectToStandardOnCancel: Boolean,
        val isAuthorizationRequested: Boolean = false,
    ) : Parcelable

    companion object {
        private const val VIEW_MODEL_INTERNAL_STATE = "sa_scope_transition_view_model_internal_state"
        private const val AUTH_REQUIRED_REASON_APPLOCK_FINISHED = "app_lock_finished"
        private const val QUERY_PARAM_CONTEXT_NAME = "context"
        private const val QUERY_PARAM_EXTERNAL_VALUE = "ifpe_external"
        private const val INTERNAL_STATE_NULL_ERROR = "session_authorization: InternalState cannot be null"
    }
}
