/*
 * Runs the Google Play services sign-in flow and returns its outcome to the caller as an activity
 * result. onCreate subscribes to the view model's result and configures the view model from the
 * intent. It then builds sign-in options with the server client id, chooses a sign-in intent and
 * launches it through GoogleSignInHelper. The helper's result goes to the view model. The activity
 * maps the view model's result to a result code or, on failure, to a deeplink screen, and then
 * finishes.
 */
package com.quanerex.android.authsocialaccount.socialaccount

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.n
import com.google.android.gms.common.internal.Preconditions
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountResult
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.SocialActivityViewModel
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour

class SocialActivity : AbstractActivity(), AppLockIgnoreScreen, IgnoreScreenLockEnrollment {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by lazy {
        ViewModelProvider(
            owner = this,
            factory = DependencyProvider.factory
        )[SocialActivityViewModel::class.java]
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Each component or behaviour may be missing. The safe calls then skip that step.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)?.skipBlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(SocialAccountLayouts.authsocialaccount_activity_main)

        viewModel
            .socialAccountLiveData
            .observe(this) { result: SocialAccountResult ->
                when (result) {
                    is SocialAccountResult.Success2 -> {
                        // A non-empty Success2 value gives RESULT_OK and an empty one gives 0. The
                        // launch intent is returned as the result data.
                        setResult(
                            if (result.result.isNotEmpty()) {
                                RESULT_OK
                            } else {
                                DEFAULT_VALUE
                            },
                            intent
                        )
                    }
                    is SocialAccountResult.Failure -> {
                        // Failure sets no result code, so the caller gets the default canceled
                        // result. handleFailure also opens the failure deeplink.
                        handleFailure(result.message)
                    }
                    is SocialAccountResult.Cancelled -> {
                        setResult(DEFAULT_VALUE, intent)
                    }
                }
                finish()
            }

        viewModel.configure(intent)

        // Requests a server auth code for the configured server client id, plus the email scope
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // The server client id comes from a string resource. checkNotEmpty throws if that resource
        // is empty.
        val serverClientId = getString(SocialAccountStrings.authsocialaccount_server_client_id)
        builder.d = true
        Preconditions.checkNotEmpty(serverClientId)
        val currentServerClientId = builder.e
        // The value read must be null or equal to serverClientId. Otherwise checkArgument throws
        // with the message shown.
        Preconditions.checkArgument(currentServerClientId == null || currentServerClientId == serverClientId, "two different server client ids provided")
        builder.e = serverClientId
        builder.a.add(GoogleSignInOptions.zab)
        val options = builder.a()
        val googleSignInClient = GoogleSignInClient(this, options)
        googleSignInClient.c()

        // The helper registers its launcher when it is constructed, so it is created here in
        // onCreate, before the activity is started.
        val googleSignInHelper = GoogleSignInHelper(
            this,
            activityResultRegistry
        )

        // Picks the sign-in intent that matches the client's implementation mode
        val clientContext = googleSignInClient.applicationContext
        val signInMode = googleSignInClient.d()
        if (signInMode == 0) {
            throw NullPointerException()
        }
        // The sign-in mode is shifted down by one to pick the intent. For example, mode 3 gives 2
        // and the APPAUTH fallback intent, mode 4 gives 3 and the plain intent, and any other
        // value gives the NO_IMPL intent.
        val signInIntent = when (signInMode - 1) {
            2 -> {
                val apiOptions = googleSignInClient.apiOptions
                n.a.a("getFallbackSignInIntent()")
                n.a(clientContext, apiOptions).apply {
                    action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                }
            }
            3 -> n.a(clientContext, googleSignInClient.apiOptions)
            else -> {
                val apiOptions = googleSignInClient.apiOptions
                n.a.a("getNoImplementationSignInIntent()")
                n.a(clientContext, apiOptions).apply {
                    action = "com.google.android.gms.auth.NO_IMPL"
                }
            }
        }

        // The launch happens before the observer below is attached. The result still reaches the
        // observer because LiveData delivers its latest value to a newly active observer.
        googleSignInHelper.signInLauncher.launch(signInIntent, null)

        // Each helper result goes to the view model's processResult.
        googleSignInHelper.resultLiveData.observe(this) {
            viewModel.processResult(it)
        }
    }

    /**
     * Tracking and opening the failure deeplink run inside runCatching. An exception there is
     * swallowed, and the finish tracking and finish() still run.
     */
    private fun handleFailure(message: String?) {
        runCatching {
            viewModel.trackFailureIdentification(message)

            val intent = SafeIntent(this, viewModel.failureDeeplink)
            startActivity(intent)
        }

        viewModel.trackFinishIdentification(FinishReason.HANDLE_ERROR)
        finish()
    }
}
