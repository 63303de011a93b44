package com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.onboarding

import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.prepaid.acquisition.model.CongratsDTO
import com.quanerex.android.acquisition.prepaid.acquisition.model.OnBoardingAcquisitionDTO
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.onboarding.ChallengeState
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.onboarding.ErrorState
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.onboarding.FeedbackScreenState
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.onboarding.LoadingState
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.provide
import com.quanerex.android.acquisition.prepaid.clean.core.Failure
import com.quanerex.android.acquisition.prepaid.clean.core.Success
import com.quanerex.android.acquisition.prepaid.clean.core.Resource
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.onboarding.OnBoardingRepository
import com.quanerex.android.acquisition.prepaid.commons.core.di.AuthenticationUtils
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.authentication.AuthenticationFacade
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

/**
 * ViewModel for the on-boarding acquisition flow.
 * It's managing the loading state, error state and provides a feedback screen state
 * to the UI layer when the process is finished
 *
 * @see MVVMAbstractViewModelClean
 * */
class OnBoardingAcquisitionViewModel(
    private val authenticationUtils : AuthenticationUtils,
    private val repository : OnBoardingRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean() {

    companion object {
        /**
         * Starting value of currentStep; because postChallenge sends currentStep + 1, a challenge
         * posted before any step change reports step 1.
         */
        private const val INITIAL_STATE = 0
    }

    val loadingState = provide<LoadingState>()

    val errorState = provide<ErrorState>()

    val congratsIconState = provide<CongratsDTO>()

    val congratsState = provide<CongratsDTO>()

    val retryState = provide<String>()

    val redirectState = provide<String>()

    val challengeState = provide<ChallengeState>()
    val feedbackScreenState = provide<FeedbackScreenState>()

    /**
     * Stays null until newOnBoardingData is called, and while it is null postChallenge does
     * nothing.
     */
    private var onBoardingData: OnBoardingAcquisitionDTO? = null
    private var currentStep: Int = INITIAL_STATE

    /**
     * Suspends because it may load the header icon. On Success the icon is loaded before
     * FeedbackScreenState is built, so the same CongratsDTO already carries its bitmap when it
     * reaches the feedback state.
     */
    private suspend fun processCongratsResult(
        value: Resource<CongratsDTO>,
        type: String
    ) {
        when (value) {
            is Success -> {
                val congratsData = value.data
                getCongratsIcon(congratsData)
                loadingState.j(LoadingState(false))
                // The match is exact and case-sensitive. For example, "limited" gives RED,
                // "identification" gives ORANGE, and any other value, including an unknown type,
                // gives GREEN.
                val feedbackColor = when (type) {
                    "operator",
                    "limited" -> AndesFeedbackScreenColor.RED
                    "hasPrepaid",
                    "identification" -> AndesFeedbackScreenColor.ORANGE
                    else -> AndesFeedbackScreenColor.GREEN
                }
                feedbackScreenState.j(
                    FeedbackScreenState(
                        com.quanerex.android.andesui.feedback.screen.type.e(feedbackColor),
                        congratsData,
                        type
                    )
                )
            }
            is Failure -> {
                // Loading is switched off before the error is set, with the error taken as is from
                // the Failure.
                loadingState.j(LoadingState(false))
                errorState.j(ErrorState(value.error))
            }
        }
    }

    private suspend fun getCongratsIcon(congratsData: CongratsDTO) {
        // When headerIcon is null or empty, iconBitmap is set to null; otherwise it gets whatever
        // OdrImageLoader.loadImage returns. Either way, any earlier bitmap is replaced.
        congratsData.iconBitmap = if (congratsData.headerIcon.isNullOrEmpty().not()) {
            congratsData.headerIcon?.let { OdrImageLoader.loadImage(it) }
        } else null
    }

    fun retrieveOnBoardingScreen(flow: String?, redirect: String?) {
        // Operator sessions never call getOnBoardingScreen and go straight to the error congrats
        // with type "operator", which processCongratsResult later maps to RED.
        if (AuthenticationFacade.isOperatorSession()) {
            retrieveErrorCongrats("operator")
        } else {
            // Runs on the injected dispatcher, which is Dispatchers.IO by default, so a test can
            // pass its own dispatcher.
            viewModelScope.launch(dispatcher) {

                val resultFlow = repository.getOnBoardingScreen(flow, redirect)

                // onStart runs before the first value reaches OnBoardingScreenCollector, so
                // loading is set to true before any result is handled.
                resultFlow.onStart {
                    loadingState.j(LoadingState(true))
                }.collect(OnBoardingScreenCollector(this@OnBoardingAcquisitionViewModel))
            }
        }
    }

    fun postChallenge(event: String) {
        // Needs both onBoardingData and its meliDataChallenge to be non-null; otherwise nothing is
        // emitted.
        onBoardingData?.meliDataChallenge?.let {
            val isChallenge = it.isChallenge()
            // currentStep itself is not changed here; with currentStep 2 the ChallengeState is
            // built with step 3.
            challengeState.m(ChallengeState(currentStep + 1, event, isChallenge))
        }
    }

    fun getOnBoardingData(): OnBoardingAcquisitionDTO? = onBoardingData
    fun getCurrentStep(): Int = currentStep
    /**
     * Replaces the stored data without any check; passing null turns postChallenge into a no-op.
     */
    fun newOnBoardingData(onBoardingAcquisitionDTO: OnBoardingAcquisitionDTO?) {
        onBoardingData = onBoardingAcquisitionDTO
    }

    /**
     * Takes any Int without a range check; the value only affects the step that postChallenge
     * reports.
     */
    fun newCurrentStep(step: Int) {
        currentStep = step
    }
    /**
     * Public entry point to the private processCongratsResult, so code outside the class can hand
     * in a congrats result; callers must be in a coroutine.
     */
    suspend fun newProcessCongratsResult(value: Resource<CongratsDTO>, type: String) {
        processCongratsResult(value, type)
    }

    /**
     * The same type string goes to the repository and to ErrorCongratsCollector, which gets this
     * view model, and loading is set to true before the first value is collected.
     */
    fun retrieveErrorCongrats(type: String) {
        viewModelScope.launch(dispatcher) {

            val resultFlow = repository.getErrorCongrats(type)

            resultFlow.onStart {
                loadingState.j(LoadingState(true))
            }.collect(ErrorCongratsCollector(this@OnBoardingAcquisitionViewModel, type))
        }
    }
}
