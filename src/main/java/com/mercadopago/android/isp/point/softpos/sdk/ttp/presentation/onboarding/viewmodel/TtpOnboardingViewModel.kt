/*
 * Runs a tap-to-pay onboarding screen as a view model. The view sends OnboardingEvent values to
 * dispatch, which routes each one to a handler. Handlers update a StateFlow of
 * OnboardingViewIntent and send one-shot OnboardingAction effects through a buffered channel. Init
 * and Retry set a loading state, load the session site id, check for NFC and Android Q or later,
 * then run the onboarding use case and store the outcome in state. userType and siteId are mutable
 * fields that later handlers read, and RevalidateConstraints resumes from the error held in state.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel

import android.nfc.NfcAdapter
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.isp.point.commons.core.CoreContract
import com.mercadopago.android.isp.point.commons.utils.ChooserDeeplink
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.commons.domain.model.cross.UserType
import com.mercadopago.android.isp.point.softpos.commons.domain.util.SellerSegment
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.FaqUrlType
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di.TtpOnboardingModule.TtpOnboardingDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class TtpOnboardingViewModel(
    internal val ttpOnboardingDependencies: TtpOnboardingDependencies,
    private val dispatcher: CoreContract
) : ViewModel() {

    /**
     * Starts at InitialState and also records the last onboarding outcome, which
     * onRevalidateConstraints and onStartChargingClick read back.
     */
    private val _state = MutableStateFlow<OnboardingViewIntent>(InitialState)
    val state = _state.asStateFlow()

    /**
     * The buffered channel holds effects sent before the view collects, and receiveAsFlow hands
     * each effect to a single collector.
     */
    private val _effect = Channel<OnboardingAction>(BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Stays LEGACY until the init load replaces it, so handlers that run earlier treat the user as
     * legacy.
     */
    private var userType: UserType = UserType.LEGACY
    /**
     * Stays "MLA" until onInit loads the session site id, so getTitleBySite and
     * goToPreconditionError take their non-MLB branch until then.
     */
    private var siteId: String = "MLA"

    init {
        // Resolve the user type in the background as soon as the view model is created.
        viewModelScope.launch(Dispatchers.IO) {
            userType = async { getUserType() }.await()
        }
    }

    private suspend fun checkDeviceValidation(
        intentDataUri: String?,
        isFromRevalidateConstraints: Boolean = false
    ) {
        // getDefaultAdapter returns null on a device without NFC hardware.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(ttpOnboardingDependencies.deviceValidator.application)
        // If either precondition fails, the use case never runs and no state change is made here.
        when {
            nfcAdapter == null
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                goToPreconditionError()
            }
            else -> {
                doRequestOnboardingUseCase(intentDataUri, isFromRevalidateConstraints)
            }
        }
    }

    private suspend fun doRequestOnboardingUseCase(
        intentDataUri: String?,
        isFromRevalidateConstraints: Boolean
    ) {
        // A FailedStep carries the InitializationError that later becomes the state, so
        // revalidation can resume from it.
        when (val res = ttpOnboardingDependencies.onBoardingUseCase.runOnboarding(intentDataUri)) {
            is StepOutcome.FailedStep -> {
                handleOnboardingResultError(res.error, isFromRevalidateConstraints)
            }
            is StepOutcome.SuccessStep -> {
                handleOnboardingResultSuccess(isFromRevalidateConstraints)
            }
        }
    }

    /**
     * For example, "MLB" gives softpos_onboarding_third_text, while "MLA" or any other site gives
     * the _mla variant.
     */
    private fun getTitleBySite(): Int {
        return if (siteId == "MLB") {
            StringResourceIds.softpos_onboarding_third_text
        } else {
            StringResourceIds.softpos_onboarding_third_text_mla
        }
    }

    /**
     * shouldOnceFtuSoftPos returning true gives LEGACY, and false gives NEWBIE.
     */
    internal fun getUserType(): UserType =
        if (ttpOnboardingDependencies.onBoardingModel.shouldOnceFtuSoftPos()) UserType.LEGACY else UserType.NEWBIE

    private fun goToDevModeConfigurations() {
        viewModelScope.launch(Dispatchers.Main) {
            _effect.send(OnboardingAction.GoToDevModeConfigurations)
        }
    }

    private fun goToHome() {
        viewModelScope.launch(Dispatchers.IO) {
            // The chooser check picks the home target: the chooser deep link, or the hub sellers
            // link built from the scheme and the segment key.
            if (ttpOnboardingDependencies.chooserRepository.isFromChooser()) {
                _effect.send(OnboardingAction.GoToChooser(ChooserDeeplink.buildChooserDeeplink()))
            } else {
                _effect.send(
                    OnboardingAction.GoToHubSellers(
                        "mercadopago://" + SellerSegment.HubSellers.key
                    )
                )
            }
        }
    }

    private fun goToNfcConfigurations() {
        viewModelScope.launch(Dispatchers.Main) {
            _effect.send(OnboardingAction.GoToNfcConfigurations)
        }
    }

    private suspend fun goToOnboarding() {
        _effect.send(
            OnboardingAction.GoToOnboarding(
                ttpOnboardingDependencies.onBoardingModel.onBoardingPointTapDeepLink
            )
        )
    }

    private fun goToPreconditionError() {
        // Reads siteId when the coroutine runs, which follows onInit's site load when reached
        // through checkDeviceValidation.
        viewModelScope.launch(Dispatchers.IO) {
            _effect.send(
                if (siteId == "MLB" ) OnboardingAction.GoToCarousel else OnboardingAction.GoToCrossSelling
            )
        }
    }

    private suspend fun handleOnboardingResultError(
        onboardingError: InitializationError,
        isFromRevalidateConstraints: Boolean
    ) {
        // State is set before the effect is sent so that onStartChargingClick and
        // onRevalidateConstraints can read this error later.
        _state.value = OnboardingValidationsError(onboardingError)
        // Newbies on a first run get no effect here, and the error waits in state until
        // onStartChargingClick shows it after the animation.
        if (userType == UserType.LEGACY || isFromRevalidateConstraints) {
            _effect.send(OnboardingAction.ShowOnboardingError(onboardingError))
        }
    }

    private suspend fun handleOnboardingResultSuccess(isFromRevalidateConstraints: Boolean) {
        // As with errors, newbies on a first run reach the calculator only through
        // onStartChargingClick.
        _state.value = SuccessState
        if (userType == UserType.LEGACY || isFromRevalidateConstraints) {
            _effect.send(OnboardingAction.GoToCalculator)
        }
    }

    /**
     * A null URI gives false; for example, "app?x=onboarding_callback" gives true.
     */
    private fun isFromOnboardingCallback(intentDataUri: String?) =
        intentDataUri != null && intentDataUri.contains(SPECIAL_CALLBACK_REQUEST_TAG)

    private fun onBackPressed() {
        viewModelScope.launch(Dispatchers.Main) {
            _effect.send(OnboardingAction.OnBackPressed)
        }
    }

    private fun onCompletedKYCInitiative(isIntegrationFlow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The UIF view is saved before mustShowOnBoarding is asked, whichever branch follows.
            ttpOnboardingDependencies.onBoardingModel.saveUifViewed()
            if (ttpOnboardingDependencies.onBoardingModel.mustShowOnBoarding(isIntegrationFlow)) {
                goToOnboarding()
            } else {
                _effect.send(OnboardingAction.GoToCalculator)
            }
        }
    }

    private fun onGoToFaqClick() {
        viewModelScope.launch(Dispatchers.Main) {
            val faq = ttpOnboardingDependencies.faqUrlUseCase.getFaqUrl(FaqUrlType.FTU_SOFT_POS)
            _effect.send(OnboardingAction.GoToFaq(faq))
        }
    }

    private fun onInit(intentDataUri: String?) {
        // Runs synchronously with the current userType, before the site id is loaded.
        setLoadingState(userType, isFromOnboardingCallback(intentDataUri))
        viewModelScope.launch(Dispatchers.IO) {
            // siteId must be set before checkDeviceValidation, because the precondition branch
            // chooses its effect from it.
            siteId = async { ttpOnboardingDependencies.sessionRepository.getSessionInfo().siteId }.await()
            // A newbie coming back from the onboarding callback is treated like a revalidation.
            val isNewbieCallback = isFromOnboardingCallback(intentDataUri) && userType == UserType.NEWBIE
            checkDeviceValidation(intentDataUri, isNewbieCallback)
        }
    }

    private fun onInitiativeCompliantFailed() {
        viewModelScope.launch(Dispatchers.Main) {
            // Passing true always gives LegacyLoadingState.
            setLoadingState(userType, true)
            _effect.send(
                OnboardingAction.GoToInitiativeCompliantKYC(
                    ttpOnboardingDependencies.onBoardingModel.uifInitiative.deeplink
                )
            )
        }
    }

    private fun onRevalidateConstraints(intentDataUri: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            (state.value as? OnboardingValidationsError)?.also { lastStepError ->
                runFromLastStepError(lastStepError, intentDataUri)
            }
        }
    }

    private fun onStartChargingClick() {
        viewModelScope.launch(Dispatchers.Main) {
            // The title is chosen by site, then the wait lets an outcome that arrives during the
            // animation be the one acted on.
            _effect.send(OnboardingAction.RunLastAnimation(titleId = getTitleBySite()))
            delay(RUN_LAST_ANIMATION_DELAY)
            // If the state is still loading or initial after the wait, no effect is sent.
            when (val currentState = state.value) {
                is OnboardingValidationsError -> {
                    _effect.send(OnboardingAction.ShowOnboardingError(currentState.onboardingError))
                }
                SuccessState -> {
                    _effect.send(OnboardingAction.GoToCalculator)
                }
                else -> {}
            }
        }
    }

    private fun onboardingNotCompleted() {
        viewModelScope.launch(Dispatchers.Main) {
            setLoadingState(userType, true)
            goToOnboarding()
        }
    }

    private suspend fun runFromLastStepError(
        lastStepError: OnboardingValidationsError,
        intentDataUri: String?
    ) {
        // Resumes the steps from the stored error and passes true to both handlers, so an effect
        // is emitted whatever the user type.
        val res = ttpOnboardingDependencies.onBoardingUseCase.executeStepsFromError(
            lastStepError.onboardingError,
            intentDataUri
        )
        when (res) {
            is StepOutcome.FailedStep -> {
                handleOnboardingResultError(res.error, true)
            }
            is StepOutcome.SuccessStep -> {
                handleOnboardingResultSuccess(true)
            }
        }
    }

    // Only newbies outside the onboarding callback get the newbie loading screen.
    private fun setLoadingState(userType: UserType, isFromOnboardingCallback: Boolean) {
        // For example, NEWBIE outside the callback gives OnboardingUserNewbie, NEWBIE with the
        // callback gives LegacyLoadingState, and LEGACY gives LegacyLoadingState.
        _state.value = when {
            isFromOnboardingCallback -> {
                LegacyLoadingState
            }
            userType == UserType.LEGACY -> {
                LegacyLoadingState
            }
            userType == UserType.NEWBIE -> {
                OnboardingUserNewbie
            }
            else -> LegacyLoadingState
        }
    }

    /**
     * The only public entry point; each event launches its own coroutine or handler, and Init and
     * Retry both rerun the whole flow from the loading state.
     */
    fun dispatch(intent: OnboardingEvent) {
        when (intent) {
            is OnboardingEvent.Init -> {
                onInit(intent.intentDataUri)
            }
            is OnboardingEvent.OnStartChargingClick -> {
                onStartChargingClick()
            }
            OnboardingEvent.BackPressed -> {
                onBackPressed()
            }
            is OnboardingEvent.GoToFaq -> {
                onGoToFaqClick()
            }
            OnboardingEvent.GoToHome -> {
                goToHome()
            }
            OnboardingEvent.GoToDevModeConfigurations -> {
                goToDevModeConfigurations()
            }
            OnboardingEvent.GoToNfcConfigurations -> {
                goToNfcConfigurations()
            }
            is OnboardingEvent.Retry -> {
                onInit(intent.intentDataUri)
            }
            is OnboardingEvent.RevalidateConstraints -> {
                onRevalidateConstraints(intent.intentDataUri)
            }
            OnboardingEvent.OnInitiativeCompliantFailed -> {
                onInitiativeCompliantFailed()
            }
            OnboardingEvent.OnOnboardingNotCompleted -> {
                onboardingNotCompleted()
            }
            is OnboardingEvent.OnCompletedKYCInitiative -> {
                onCompletedKYCInitiative(intent.isIntegrationFlow)
            }
        }
    }

    companion object {
        /**
         * Milliseconds that onStartChargingClick waits between the last animation and reading the
         * outcome.
         */
        const val RUN_LAST_ANIMATION_DELAY = 3_000L
        /**
         * Substring that isFromOnboardingCallback looks for in the intent data URI.
         */
        const val SPECIAL_CALLBACK_REQUEST_TAG = "onboarding_callback"
    }
}
