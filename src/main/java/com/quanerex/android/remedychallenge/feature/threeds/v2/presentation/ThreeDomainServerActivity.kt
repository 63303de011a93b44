/*
 * Drives a 3DS challenge screen from the query parameters of the launching intent's data URI,
 * passing them to the view model as events and reacting to the effects it emits. On first
 * composition, View registers the back callback and calls configureViewModel, which sends the
 * fallback deeplink and the tracking data. When the FallbackDeeplinkConfigured effect arrives, the
 * same URI is read again to send the pre-challenge and initialize-challenge events. A
 * StartChallenge effect launches the challenge through the supplied behaviour and reports any
 * failure back as events. The allowBackPressed flag is shared between the AllowBackPressed effect
 * and the back callback, so back presses do nothing until that effect has been received.
 */
package com.quanerex.android.remedychallenge.feature.threeds.v2.presentation

import android.content.Intent

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.google.android.gms.internal.mlkit_vision_face.d5
import com.quanerex.android.ccapcommons.extensions.resolveScreen
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.remedychallenge.di.DependencyModule
import com.quanerex.android.remedychallenge.di.resolver.DependencyResolverFactory
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerEffect
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerEvent
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerState
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerViewModelDependencies
import com.quanerex.android.remedychallenge.model.RestyledOperationType
import com.mercadopago.android.px.addons.startChallenge

class ThreeDomainServerActivity : FujiActivity<ThreeDomainServerViewModel, ThreeDomainServerState, ThreeDomainServerEffect, ThreeDomainServerEvent>() {

    /**
     * Starts false and is only set to true by handleAllowBackPressed; nothing resets it.
     */
    private var allowBackPressed: Boolean = false

    override val team: String = "RMC"
    override val screen: String = ThreeDomainServerActivity::class.java.name

    /**
     * The viewModels delegate builds the view model lazily on first access of viewModel and keeps
     * it across configuration changes, so createViewModel runs only when no retained instance
     * exists.
     */
    private val viewModelDelegate: Lazy<ThreeDomainServerViewModel> = viewModels(
        factoryProducer = {
            FujiViewModelFactory {
                createViewModel()
            }
        },
    )

    override val viewModel: ThreeDomainServerViewModel
        get() = viewModelDelegate.value

    override fun onEffect(effect: ThreeDomainServerEffect) {
        when (effect) {
            is ThreeDomainServerEffect.StartChallenge -> handleStartChallenge(effect)
            is ThreeDomainServerEffect.FinishWithResult -> handleFinishWithResult(effect.result)
            is ThreeDomainServerEffect.AllowBackPressed -> handleAllowBackPressed()
            is ThreeDomainServerEffect.FallbackDeeplinkConfigured -> handleFallbackDeeplinkConfig()
        }
    }

    @Composable
    override fun View(
        paddingValues: PaddingValues,
        state: ThreeDomainServerState,
    ) {
        ThreeDomainServerScreen(state = state)
        // Keyed on Unit, so this block runs when View first enters composition, not on every
        // recomposition with a new state.
        LaunchedEffect(Unit) {
            // Bound to the activity as lifecycle owner, so the callback is removed when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(
                this@ThreeDomainServerActivity,
                onBackPressedCallback
            )

            configureViewModel(intent)
        }
    }

    private fun configureViewModel(intent: Intent) {
        // Each lookup gives null when the parameter is absent or the intent has no data URI.
        val challengeId = intent.data?.getQueryParameter("challenge_id")
        val threeDsFlowId = intent.data?.getQueryParameter("flow")
        val fallbackDeeplink = intent.data?.getQueryParameter("default_callback")

        viewModel.onEvent(
            ThreeDomainServerEvent.SetFallbackDeeplink(
                fallbackDeeplink = fallbackDeeplink
            )
        )

        // Only challengeId is turned into an empty string here; the flow, session and payment
        // method ids stay nullable.
        viewModel.onEvent(
            ThreeDomainServerEvent.HandleTracker(
                challengeId.orEmpty(),
                threeDsFlowId,
                intent.data?.getQueryParameter("session_id"),
                intent.data?.getQueryParameter("payment_method_id")
            )
        )
    }

    private fun handleAllowBackPressed() {
        allowBackPressed = true
    }

    private fun handleFallbackDeeplinkConfig() {
        val data = intent.data

        val challengeId = data?.getQueryParameter("challenge_id")
        val paymentMethodId = data?.getQueryParameter("payment_method_id")
        // String.toBoolean is a case-insensitive match on "true", so "False" or "yes" gives false,
        // while a missing parameter gives true.
        val useAuthParam = data?.getQueryParameter("use_auth_param")?.toBoolean() ?: true
        val operationType = RestyledOperationType.fromString(data?.getQueryParameter("operation_type"))

        // The pre-challenge event is sent before InitializeChallenge, with the screen returned by
        // resolveScreen.
        viewModel.onEvent(ThreeDomainServerEvent.HandlePreChallenge(screen = resolveScreen(), operationType = operationType))

        viewModel.onEvent(
            ThreeDomainServerEvent.InitializeChallenge(
                challengeId = challengeId,
                paymentMethodId = paymentMethodId,
                useAuthParam = useAuthParam
            )
        )
    }

    /**
     * The result string is passed on with a callback that sends an openPostRemedy friction event
     * quoting that result.
     */
    private fun handleFinishWithResult(result: String) {
        d5.c(this, result) {
            viewModel.onEvent(ThreeDomainServerEvent.TrackFriction("openPostRemedy",
                "There is no activity registered to handle deeplink: ($result)"))
        }
    }

    private fun handleStartChallenge(effect: ThreeDomainServerEffect.StartChallenge) {
        // runCatching catches any Throwable thrown while the challenge is being started, so an SDK
        // failure doesn't escape onEffect.
        runCatching {
            effect.challengeConfiguration.threeDSBehaviour.startChallenge(
                this,
                effect.challengeConfiguration.challengeStatusReceiver,
                effect.challengeConfiguration.challengeParameters
            )
        }.onFailure { error ->
            viewModel.onEvent(ThreeDomainServerEvent.HandleSdkStartError(error))
            // Three events in a fixed order: the raw error for the view model, a friction event
            // with its text, then the generic challenge-error event.
            viewModel.onEvent(ThreeDomainServerEvent.TrackFriction("startChallenge_error", "startChallenge error: $error"))
            viewModel.onEvent(ThreeDomainServerEvent.HandleChallengeError)
        }
    }

    /**
     * Created enabled, so it handles every back press and the default back behaviour never runs;
     * the activity only finishes once allowBackPressed is true.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (allowBackPressed) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Reads each dependency from DependencyResolverFactory.resolver and wraps them in
         * ThreeDomainServerViewModelDependencies to build the view model.
         */
        private fun createViewModel(): ThreeDomainServerViewModel {
            // Touches the DI module object so it is initialized before the resolver is read
            DependencyModule
            val dependencyResolver = DependencyResolverFactory
            val state = ThreeDomainServerViewModelDependencies(
                threeDsAuthUseCase = dependencyResolver.resolver.threeDsAuthUseCase,
                threeDsNotifyResultUseCase = dependencyResolver.resolver.threeDsNotifyResultUseCase,
                threeDSBehaviour = dependencyResolver.resolver.threeDSBehaviour,
                tracker = dependencyResolver.resolver.tracker,
                modifyDeeplinkWithTimeoutUseCase = dependencyResolver.resolver.modifyDeeplinkWithTimeoutUseCase,
                appMonitoring = dependencyResolver.resolver.appMonitoring,
            )
            return ThreeDomainServerViewModel(state)
        }
    }
}
