/*
 * Hosts a challenge screen driven by query parameters on the launch intent's data URI and by a
 * view model that emits challenge actions and texts. During onCreate, observers are registered on
 * the view model's two LiveData streams, and then, unless the restyling migration is enabled, the
 * URI parameters are handed to the view model. Start actions run the challenge behaviour, Finish
 * actions pass the result to d5.c, and Error actions show an error screen. The back button is
 * swallowed until an error screen appears, after which it finishes the activity.
 */
package com.quanerex.android.remedychallenge.feature.threeds.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_face.d5
import com.quanerex.android.ccapcommons.delegates.ActivityViewBindingDelegate
import com.quanerex.android.ccapcommons.extensions.preChallengeInfo
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remedychallenge.databinding.RemedyChallengeActivityThreeDomainServerBinding
import com.quanerex.android.remedychallenge.di.resolver.DependencyResolverFactory
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model.ChallengeActions
import com.quanerex.android.remedychallenge.model.ChallengeText

class ThreeDomainServerActivity : AbstractActivity() {

    private val binding: RemedyChallengeActivityThreeDomainServerBinding by ActivityViewBindingDelegate(
        RemedyChallengeActivityThreeDomainServerBinding::class.java
    )

    /**
     * Resolved lazily on first access, which is in initObservers, after super.onCreate has run.
     */
    private val viewModel: ThreeDomainServerViewModel by lazy { DependencyResolverFactory.resolver.getThreeDomainServerViewModel(this) }

    private fun configureViewModel(intent: Intent) {
        // Each parameter is null when the intent has no data URI or the key is absent.
        val challengeId = intent.data?.getQueryParameter("challenge_id")
        val flow = intent.data?.getQueryParameter("flow")
        val defaultCallbackUrl = intent.data?.getQueryParameter("default_callback")
        val sessionId = intent.data?.getQueryParameter("session_id")
        val paymentMethodId = intent.data?.getQueryParameter("payment_method_id")
        // A missing parameter defaults to true; otherwise only a case-insensitive "true" yields
        // true, so "yes" or "1" gives false.
        val authParam = intent.data?.getQueryParameter("use_auth_param")?.toBoolean() ?: true

        // The tracker receives an empty string for a missing challenge id, while
        // initializeChallenge below still receives null.
        viewModel.handleTracker(challengeId ?: "", flow, sessionId, paymentMethodId)
        // The challenge is initialized only inside this callback, so it starts only if and when
        // the view model invokes it.
        viewModel.setFallbackDeeplink(defaultCallbackUrl) {
            initializeChallenge(challengeId, paymentMethodId, authParam)
        }
    }

    private fun initializeChallenge(challengeId: String?, paymentMethodId: String?, authParam: Boolean) {
        // Pre-challenge info is handed over before initialization so the view model has it when
        // the challenge starts.
        viewModel.handlePreChallenge(preChallengeInfo())
        viewModel.initializeChallenge(challengeId, paymentMethodId, authParam)
    }

    /**
     * The description view is shared by both states, so each branch sets its visibility
     * explicitly.
     */
    private fun handleChallengeTextEvent(challengeText: ChallengeText) = with(binding) {
        when (challengeText) {
            is ChallengeText.PostChallenge -> {
                title.text = challengeText.title.get(this@ThreeDomainServerActivity)
                description.visibility = View.GONE
            }
            is ChallengeText.PreChallenge -> {
                title.text = challengeText.title.get(this@ThreeDomainServerActivity)
                description.text = challengeText.description.get(this@ThreeDomainServerActivity)
                description.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dispatcher calls the most recently added enabled callback, so the default one added in
     * onCreate swallows back presses, and the finishing one added by showErrorScreen takes
     * precedence over it.
     */
    private fun handleOnBackPressed(finishActivity: Boolean = false) {
        onBackPressedDispatcher.addCallback(
            this,
            FinishOnBackPressedCallback(finishActivity, this)
        )
    }

    private fun initObservers() {
        viewModel.challengeStateLiveDataObserver.observe(
            this,
            this::handleChallengeActions
        )
        viewModel.challengeTextLiveData.observe(
            this,
            this::handleChallengeTextEvent
        )
    }

    /**
     * Enabled from construction; when finishActivity is false it consumes the back press and does
     * nothing.
     */
    private class FinishOnBackPressedCallback(
        private val finishActivity: Boolean,
        private val activity: ThreeDomainServerActivity
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (finishActivity) {
                activity.finish()
            }
        }
    }

    private fun handleChallengeActions(challengeState: ChallengeActions) {
        when (challengeState) {
            is ChallengeActions.Start -> {
                val challengeConfiguration = challengeState.challengeConfiguration
                // Any exception thrown while starting is caught here instead of crashing the
                // activity, then reported to the view model as an SDK error, tracked as friction
                // and turned into a challenge error, in that order.
                runCatching {
                    challengeConfiguration.threeDSBehaviour.startChallenge(
                        this,
                        challengeConfiguration.challengeStatusReceiver,
                        challengeConfiguration.challengeParameters
                    )
                }.exceptionOrNull()?.let {
                    viewModel.handleSdkStartError(it)
                    viewModel.trackFriction(
                        "ThreeDomainServerActivity",
                        "startChallenge error:$it"
                    )
                    viewModel.handleChallengeError()
                }
            }
            is ChallengeActions.Finish -> {
                // The lambda tracks friction carrying this action's result.
                d5.c(
                    this,
                    challengeState.result
                ) { trackOpenPostRemedy(challengeState) }
            }
            is ChallengeActions.Error -> showErrorScreen(challengeState.errorCode, challengeState.throwable)
        }
    }

    private fun trackOpenPostRemedy(challengeState: ChallengeActions) {
        // The cast holds only because this is called solely from the Finish branch; any other
        // action would throw ClassCastException.
        viewModel.trackFriction(
            key = "openPostRemedy",
            message = "There is no activity registered to handle deeplink: (${(challengeState as ChallengeActions.Finish).result})"
        )
    }

    private fun showErrorScreen(errorCode: Int, throwable: Throwable?) {
        // The tracking key includes the fully qualified class name, and the message carries the
        // numeric error code.
        viewModel.trackFriction(
            key = "ChallengeActions.Error in " + ThreeDomainServerActivity::class.java.name,
            message = "Error code: $errorCode"
        )
        ErrorHandler.showScreenErrorFor(
            binding.root,
            throwable,
            ErrorContextBuilder(
                "RMC",
                errorCode,
                ThreeDomainServerActivity::class.java.name
            ).build(),
            null
        )

        // Once the error screen is shown, back finishes the activity rather than being swallowed.
        handleOnBackPressed(finishActivity = true)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Registers the restyling migration behaviour with the v2 presentation activity class as
        // the legacy migration target.
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
                    com.quanerex.android.remedychallenge.feature.threeds.v2.presentation
                        .ThreeDomainServerActivity::class.java
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        handleOnBackPressed()
        initObservers()
        // The challenge is only configured here while the restyling migration is off
        if (!MigrationAssistantStateHolder.isMigrationEnabled) {
            configureViewModel(intent)
        }
    }
}
