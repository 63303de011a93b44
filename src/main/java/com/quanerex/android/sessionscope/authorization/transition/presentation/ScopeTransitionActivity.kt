/*
 * Runs an authorization step before opening a target screen. It reads the wrapped original intent,
 * the request origin and the cancel-redirect flag from its own extras, then passes them to the
 * view model. When the state becomes AuthorizationSucceeded, it starts the resulting intent and
 * finishes. A shared behaviour flag is switched off on create and is switched back on when the
 * screen is destroyed, but only if a feature flag allows it. Opening and closing are both tracked.
 * Callers build the launch intent with createIntent.
 */
package com.quanerex.android.sessionscope.authorization.transition.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.SessionExpiredNavigator
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionsAuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.databinding.ActivityScopeTransitionBinding
import com.quanerex.android.sessionscope.authorization.loginlistener.presentation.ScopedAuthListenerHolder
import com.quanerex.android.sessionscope.authorization.transition.domain.AuthorizationSucceeded
import com.quanerex.android.sessionscope.authorization.transition.domain.ScopeTransitionViewModelFactory
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.business.ScopedSessionProvider
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.featureflag.AuthFeatureFlagReader
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.ScopeTransitionTracker
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.TrackingEvent
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.UnexpectedFinishEvent

class ScopeTransitionActivity : AbstractActivity(), AppLockIgnoreScreen {

    val binding by lazy { ActivityScopeTransitionBinding.inflate(layoutInflater) }

    internal val viewModel by viewModels<ScopeTransitionViewModel> {
        ScopeTransitionViewModelFactory(this)
    }

    private val tracker by lazy { ScopeTransitionTracker() }
    private val featureFlags by lazy { AuthFeatureFlagReader() }
    private val loginListener by lazy {
        ScopedAuthListenerHolder({ viewModel.onLoginSuccess() }, { viewModel.onLoginCancelled() })
    }
    val scopedSessionProvider by lazy { ScopedSessionProvider() }
    private val behaviour = SessionExpiredNavigator()
    /**
     * onDestroy reports whatever value this holds at that moment, so it stays
     * UnexpectedFinishEvent unless other code replaces it first.
     */
    var completionReason: TrackingEvent = UnexpectedFinishEvent.INSTANCE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate so it is already off for all of this screen's setup.
        // onDestroy may switch it back on.
        SessionsAuthorizationBehaviour.isBehaviourEnabledForTransition = false
        super.onCreate(savedInstanceState)
        // Passing zero for both animations shows the screen without an opening animation.
        overridePendingTransition(0, 0)
        setContentView(binding.rootView)
        // A non-null saved state means the system is rebuilding this screen, for example after a
        // configuration change.
        tracker.reportActivityOpened(isScreenBeingRecreated = savedInstanceState != null)

        // Only AuthorizationSucceeded is handled here. Its intent is launched and this screen
        // finishes so that it does not remain underneath.
        viewModel.state.observe(this) { state ->
            if (state is AuthorizationSucceeded) {
                startActivity(state.intent)
                finish()
            }
        }

        // API 33 and above read the extra with the typed getter; older versions use the deprecated
        // getter, where a non-Intent value becomes null.
        val originalIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_SCOPE_TRANSITION_ORIGINAL_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_SCOPE_TRANSITION_ORIGINAL_INTENT) as? Intent
        }
        // Missing extras default to false for the redirect flag and to null for the request
        // origin.
        val shouldRedirectToStandardZoneOnCancel = intent.getBooleanExtra(EXTRA_SHOULD_REDIRECT_TO_STANDARD_ZONE_ON_CANCEL, false)
        val reasonFor2fa = intent.getStringExtra(EXTRA_AUTH_REQUEST_FROM)

        // Without the wrapped intent there is nothing to continue to, so the screen closes
        // immediately.
        if (originalIntent != null) {
            viewModel.execute(originalIntent, reasonFor2fa, shouldRedirectToStandardZoneOnCancel)
        } else {
            finish()
        }
    }

    /**
     * Only the app-lock request code is handled, and its result code and data are not checked.
     * Results for any other code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            APP_LOCK_REQUEST_CODE -> viewModel.onAppLockRequestFinished()
        }
    }

    override fun onDestroy() {
        tracker.reportActivityClosed(completionReason)
        // The lazy holder is created here if nothing used it earlier.
        EventBus.unregister("scoped_finish", loginListener.scopedAuthListener)
        // When the flag is off, the behaviour stays disabled after this screen is gone.
        if (featureFlags.isReEnableBehaviourOnTransitionDestroyEnabled()) {
            SessionsAuthorizationBehaviour.isBehaviourEnabledForTransition = true
        }
        super.onDestroy()
    }

    companion object {
        private const val APP_LOCK_REQUEST_CODE = 12120987
        private const val EXTRA_SCOPE_TRANSITION_ORIGINAL_INTENT = "scope_transition_original_intent"
        private const val EXTRA_AUTH_REQUEST_FROM = "auth_request_from"
        private const val EXTRA_SHOULD_REDIRECT_TO_STANDARD_ZONE_ON_CANCEL = "should_redirect_to_standard_zone_on_cancel"

        /**
         * authRequestFrom may be null; onCreate then reads back a null reason.
         */
        fun createIntent(context: Context?, originalIntent: Intent, authRequestFrom: String?, shouldRedirectToStandardZoneOnCancel: Boolean) =
            Intent(context, ScopeTransitionActivity::class.java).apply {
                putExtra(EXTRA_SCOPE_TRANSITION_ORIGINAL_INTENT, originalIntent)
                putExtra(EXTRA_AUTH_REQUEST_FROM, authRequestFrom)
                putExtra(EXTRA_SHOULD_REDIRECT_TO_STANDARD_ZONE_ON_CANCEL, shouldRedirectToStandardZoneOnCancel)
            }

    }
}
