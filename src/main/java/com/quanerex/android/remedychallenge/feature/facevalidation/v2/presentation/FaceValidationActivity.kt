/*
 * Hosts the face validation step. It builds its view model from the launching deeplink's query
 * parameters, draws the screen through View and turns view model effects into platform actions. On
 * first composition it registers the back handler and sends the setup events. A StartReAuth effect
 * launches the reauth flow with request code 300, and onActivityResult turns its outcome back into
 * view model events. Back presses, a cancelled reauth and a failed launch all end the same way: a
 * friction report followed by HandleChallengeError.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation

import android.content.Intent

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowCompat

import com.google.android.gms.internal.mlkit_vision_face.d5
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.remedychallenge.di.resolver.DependencyResolverFactory
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationEffect
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationEvent
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationState
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationViewModel
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationViewModelDependencies
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult

/**
 * Face validation activity built on [FujiActivity]: the [FaceValidationScreen] composable is
 * rendered in [View] and effects are handled in [onEffect].
 */
class FaceValidationActivity : FujiActivity<FaceValidationViewModel, FaceValidationState, FaceValidationEffect, FaceValidationEvent>() {

    override val team: String = "RMC"
    override val screen: String = FaceValidationActivity::class.java.name

    /**
     * Read lazily from the intent's data URI; it is null when the URI or the challenge_id
     * parameter is absent, so callers fall back to an empty string with orEmpty.
     */
    private val challengeId: String? by lazy {
        this.intent.data?.getQueryParameter("challenge_id")
    }

    /**
     * Built on first access through the factory; operationId and challengeId are read straight
     * from the intent's URI here, apart from the lazy challengeId property, and either may be
     * null.
     */
    override val viewModel: FaceValidationViewModel by viewModels {
        FujiViewModelFactory(
            provider = {
                FaceValidationViewModel(
                    faceValidationViewModelDependencies = FaceValidationViewModelDependencies(
                        faceValidationNotifyResultUseCase = DependencyResolverFactory.getResolver().getFaceValidationNotifyResultUseCase(),
                        tracker = DependencyResolverFactory.getResolver().getTracker(),
                        appMonitoring = DependencyResolverFactory.getResolver().getAppMonitoring(),
                    ),
                    operationId = this@FaceValidationActivity.intent.data?.getQueryParameter("operation_id"),
                    challengeId = this@FaceValidationActivity.intent.data?.getQueryParameter("challenge_id"),
                )
            },
        )
    }

    /**
     * Enabled from the start but only added to the dispatcher once View first composes; it reports
     * the back press as friction and then sends HandleChallengeError instead of running the
     * default back behaviour.
     */
    private val onBackPressedCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@FaceValidationActivity.viewModel.onEvent(
                FaceValidationEvent.TrackFriction(
                    screen = "onBackPressed",
                    description = "User pressed back button",
                ),
            )
            this@FaceValidationActivity.viewModel.onEvent(
                FaceValidationEvent.HandleChallengeError,
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the reauth launch made in handleStartReAuth are handled, and result
        // codes other than RESULT_OK and RESULT_CANCELED are ignored.
        if (REQUEST_CODE_REANSWER_STEP == requestCode) {
            if (RESULT_OK == resultCode) {
                // The safe cast gives null both when the extra is missing and when it holds
                // something other than a ReauthResult; in that case only friction is tracked and
                // no error event is sent.
                val result = data?.getSerializableExtra(KEY_REAUTH_RESULT) as? ReauthResult
                if (result != null) {
                    // Null reauth fields and a null challengeId become empty strings, so the event
                    // always carries non-null values.
                    viewModel.onEvent(
                        FaceValidationEvent.NotifyReAuthResult(
                            reauthId = result.reauthId.orEmpty(),
                            operationId = result.operationId.orEmpty(),
                            reauthToken = result.reauthToken.orEmpty(),
                            originalCheckId = challengeId.orEmpty(),
                        ),
                    )
                } else {
                    viewModel.onEvent(
                        FaceValidationEvent.TrackFriction(
                            screen = "onActivityResult",
                            description = "data received from ReAuthSDK is null",
                        ),
                    )
                }
            } else if (RESULT_CANCELED == resultCode) {
                viewModel.onEvent(
                    FaceValidationEvent.TrackFriction(
                        screen = "onActivityResult",
                        description = "RESULT_CANCELED",
                    ),
                )
                viewModel.onEvent(FaceValidationEvent.HandleChallengeError)
            }
        }
    }

    private fun configureViewModel(intent: Intent) {
        // Each of these is null when the intent has no data URI or the URI lacks that key.
        val flow = intent.let { it.getData()?.getQueryParameter("flow") }
        val defaultCallback = intent.let { it.getData()?.getQueryParameter("default_callback") }
        val sessionId = intent.let { it.getData()?.getQueryParameter("session_id") }

        // Events go out in this sequence: tracker context first, then the pre-challenge request,
        // then the fallback deeplink, which may be null.
        viewModel.onEvent(
            FaceValidationEvent.HandleTracker(
                checkId = challengeId.orEmpty(),
                flow = flow,
                sessionId = sessionId,
            ),
        )
        viewModel.onEvent(FaceValidationEvent.HandlePreChallenge)
        viewModel.onEvent(FaceValidationEvent.SetFallbackDeeplink(defaultCallback))
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: FaceValidationState) {
        FaceValidationScreen(state = state)

        // Keyed on Unit, so this runs once when View enters composition and not on each state
        // update; passing the activity as lifecycle owner ties the callback's removal to the
        // activity's lifecycle.
        LaunchedEffect(Unit) {
            // Lets the content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(this@FaceValidationActivity.getWindow(), false)
            this@FaceValidationActivity.getOnBackPressedDispatcher().addCallback(this@FaceValidationActivity, this@FaceValidationActivity.onBackPressedCallback)

            configureViewModel(this@FaceValidationActivity.intent)
        }
    }

    override fun onEffect(effect: FaceValidationEffect) {
        when (effect) {
            is FaceValidationEffect.StartReAuth -> {
                handleStartReAuth(effect.operationId)
            }
            is FaceValidationEffect.FinishWithResult -> {
                handleFinishWithResult(effect.result)
            }
            is FaceValidationEffect.OnBackPressed -> {
                // Calls the back callback directly, so a back press driven by an effect sends the
                // same friction and error events as a hardware back press.
                this.onBackPressedCallback.handleOnBackPressed()
            }
        }
    }

    private fun handleFinishWithResult(result: String) {
        // The lambda given to d5.c reports a friction event that names the result string; no error
        // event follows it.
        d5.c(this, result) {
            this.viewModel.onEvent(
                FaceValidationEvent.TrackFriction(
                    screen = "openPostRemedy",
                    description = "There is no activity registered to handle deeplink: ($result)",
                ),
            )
        }
    }

    private fun handleStartReAuth(operationId: String) {
        // Any throwable from building the operation information or starting the launcher is caught
        // and becomes a friction event with the error text, followed by HandleChallengeError.
        runCatching {
            val operationInformation =
                OperationInformation.Builder(operationId = operationId).operationInformation
            ReauthLauncher().startReauthFromActivity(
                activity = this,
                operationInformation = operationInformation,
                requestCode = REQUEST_CODE_REANSWER_STEP,
            )
        }.onFailure { error ->
            this.viewModel.onEvent(
                FaceValidationEvent.TrackFriction(
                    screen = "startReAuth_error",
                    description = "startReAuth error: $error",
                ),
            )
            this.viewModel.onEvent(FaceValidationEvent.HandleChallengeError)
        }
    }

    companion object {
        private const val KEY_REAUTH_RESULT = "reauth_result"
        /**
         * The same value is used for the launch and checked in onActivityResult; if the two
         * differed, reauth results would go unhandled.
         */
        private const val REQUEST_CODE_REANSWER_STEP = 300
    }
}
