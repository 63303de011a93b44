/*
 * Runs the tap challenge screen. It reads the challenge settings from the deep link's query,
 * starts tracking and device validation through the view model, and launches the SDK when the view
 * model publishes challenge parameters. The SDK's result returns through resultLauncher. That
 * handler passes the intent and a MobileAction factory to the mobile action facade. A processed
 * flag in the view model lets only the first result through. challengeId, callbackUrl and
 * viewModel are public because MobileAction reads or writes them.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.k
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.ccapcommons.delegates.ActivityViewBindingDelegate
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.remedychallenge.R
import com.quanerex.android.remedychallenge.core.ChallengeType
import com.quanerex.android.remedychallenge.databinding.RemedyChallengeTapToEverythingV2ActivityBinding
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.failure.TteFailure
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.failure.TteFailureCongratsException

class TapToEverythingV2Activity : AppCompatActivity() {

    private val binding by ActivityViewBindingDelegate(RemedyChallengeTapToEverythingV2ActivityBinding::class.java)
    /**
     * Null when the link has no "challenge_id"; MobileAction then sends an empty string.
     */
    public var challengeId: String? = null
    public var cardInfoLabel: String? = null
    /**
     * Written by MobileAction from the backend's notify reply.
     */
    public var callbackUrl: String? = null

    /**
     * Created on first use through the factory; ViewModelProvider returns the same instance for
     * this activity's ViewModel store.
     */
    public val viewModel: TapToEverythingViewModel by lazy {
        ViewModelProvider(this, TapToEverythingViewModelFactory())[TapToEverythingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no intent data, every query value here is null.
        challengeId = intent.data?.getQueryParameter("challenge_id")
        cardInfoLabel = intent.data?.getQueryParameter("card_info_label")

        val flowName = intent.data?.getQueryParameter("flow")
        val deeplink = intent.data?.getQueryParameter("default_callback")
        val sessionId = intent.data?.getQueryParameter("session_id")

        // Registered disabled
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(false) {
            // While this callback stays disabled it is skipped, and back presses get the default
            // handling without this tracking.
            override fun handleOnBackPressed() {
                viewModel.trackFriction(FrictionType.BACKPRESS, "")
            }
        })
        with(viewModel) {
            // A null value means the start request failed; startTTE reports it and stops.
            challengeStateLiveDataObserver.observe(this@TapToEverythingV2Activity) { params ->
                startTTE(params)
            }
            handleTracker(challengeId.orEmpty(), ChallengeType.TAP_TO_EVERYTHING_V2, flowName, sessionId)
            // The validator's result goes to the view model together with the default callback
            // deep link as the fallback.
            setFallBackAndValidateSdk(
                deeplink,
                FacadeCrabModule.tteValidatorFacade.getInstance().validateDevice(this@TapToEverythingV2Activity)
            )
        }
    }

    companion object {
        /**
         * A null reason becomes an empty string; the title is always the localized notify error
         * text.
         */
        internal fun toCongratsFailure(
            activity: TapToEverythingV2Activity,
            reason: String?
        ) = Result.failure<List<TteParam>>(
            TteFailureCongratsException(
                TteFailure(
                    activity.getString(R.string.remedy_challenge_notify_pf_error),
                    reason.orEmpty()
                )
            )
        )
    }

    /**
     * Android requires registerForActivityResult to be called before the activity starts, so this
     * is a property set at construction. The flag check drops duplicate or late results. Setting
     * the flag before the facade runs keeps a second callback from executing again.
     */
    private val resultLauncher = registerForActivityResult(k()) { intent ->
        if (viewModel.checkSdkResultProcessed()) {
            return@registerForActivityResult
        }
        viewModel.markSdkResultProcessed()

        FacadeCrabModule.mobileActionFacade.executeWithActionV2(
            resultIntent = intent,
            actionFactory = getTteAction(),
            errorFlow = { viewModel.handleChallengeError() }
        )
    }

    private fun startTTE(params: ChallengeParams?) {
        // Null parameters are tracked as a response error and passed to the view model's error
        // handling.
        if (params == null) {
            viewModel.trackFriction(
                FrictionType.CATCH_RESPONSE_ERROR,
                "Catch exception in request to start challenge"
            )
            viewModel.handleChallengeError()
            return
        }
        // runCatching absorbs any exception from challengeActionsHandler, and getOrNull discards
        // the outcome. A throw here is neither tracked nor sent to the error handler.
        kotlin.runCatching {
            challengeActionsHandler(
                activity = this@TapToEverythingV2Activity,
                resultLauncher = resultLauncher,
                params = params,
                startFallbackFailure = ::handleChallengeError,
                ::handleChallengeError
            )
        }.getOrNull()
    }

    /**
     * Serves as both fallback callbacks: it tracks the reason under a fixed type, then triggers
     * the view model's error flow.
     */
    private fun handleChallengeError(reason: String) {
        viewModel.trackFriction("challenge-stopped-unknown-error", reason)
        viewModel.handleChallengeError()
    }

    /**
     * The facade receives a factory rather than an action, so each SDK parameter list gets its own
     * MobileAction bound to this activity.
     */
    private fun getTteAction(): (List<TteParam>) -> Action<List<TteParam>> {
        val action = ::getMobileAction
        return action
    }

    private fun getMobileAction(tteParams: List<TteParam>): Action<List<TteParam>> = MobileAction(this, tteParams)
}
