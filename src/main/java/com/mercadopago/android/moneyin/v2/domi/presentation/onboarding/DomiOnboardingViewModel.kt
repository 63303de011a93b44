/*
 * Drives the onboarding screen: processUiEvent either loads onboarding data or emits one-off
 * effects. A load sets loading, fetches through the remote data source, and maps the response to a
 * redirect effect or a content state; any failure becomes an error state. The state lives in a
 * StateFlow and is mirrored into SavedStateHandle under one key, so a recreated view model resumes
 * from the last state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.DomiRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.DomiRemoteDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.onboarding.OnboardingApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.mapper.DomiOnboardingMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.model.OnboardingAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DomiOnboardingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: DomiOnboardingMapper
) : ViewModel() {

    /**
     * This is read once at construction. A saved state wins, otherwise the screen starts in
     * loading. No fetch starts here; in this class, only Back or Dismiss events call
     * getOnboarding.
     */
    private val initialUiState = getUiStateSaved() ?: DomiOnboardingUiState.ShowLoadingUiState
    private val uiState: MutableStateFlow<DomiOnboardingUiState> = MutableStateFlow(initialUiState)
    fun uiStates(): StateFlow<DomiOnboardingUiState> = uiState.asStateFlow()

    /**
     * There is no replay and no buffer. An effect emitted while nothing collects is dropped, and
     * with collectors present, emit suspends until each one takes it. That is why emitUiEffect
     * launches a coroutine.
     */
    private val uiEffect: MutableSharedFlow<OnboardingUiEffect> = MutableSharedFlow()

    fun uiEffect(): SharedFlow<OnboardingUiEffect> = uiEffect.asSharedFlow()

    fun processUiEvent(uiEvent: OnboardingEvent) = when (uiEvent) {
        OnboardingEvent.BackUiEvent, OnboardingEvent.DismissUiEvent -> {
            getOnboarding()
        }

        is OnboardingEvent.GoToDeeplinkUiEvent ->
            if (uiEvent.isNetworkAvailable) {
                emitUiEffect(OnboardingUiEffect.NavigateToDeeplinkUiEffect(uiEvent.deeplink))
            } else {
                emitUiEffect(OnboardingUiEffect.DefaultUiEffect)
            }

        OnboardingEvent.RetryUiEvent -> {
            emitUiEffect(OnboardingUiEffect.CloseUiEffect)
        }
    }

    private fun getUiStateSaved(): DomiOnboardingUiState? {
        return savedStateHandle[KEY_UI_STATE]
    }

    private fun getOnboarding() {
        viewModelScope.launch {
            runCatching {
                // Setting loading inside runCatching means that a failing cast or fetch after it
                // ends in ShowErrorUiState with the onboarding error code. The casts require
                // exactly DomiRepositoryImpl and DomiRemoteDataSourceImpl, and any other type
                // throws ClassCastException into that path.
                updateUiState(DomiOnboardingUiState.ShowLoadingUiState)
                ((repository as DomiRepositoryImpl).remoteDataSource as DomiRemoteDataSourceImpl)
                    .getOnboarding()
                    .let(::handlerOnboardingResponse)
            }.onSuccess { response ->
                when (response) {
                    is OnboardingUiEffect.RedirectUiEffect -> emitUiEffect(response)
                    is DomiOnboardingUiState.ShowOnboardingUiState -> updateUiState(response)
                }
            }.onFailure { error ->
                updateUiState(
                    DomiOnboardingUiState.ShowErrorUiState(
                        error = error,
                        code = ApiErrorNumber.DOMI_ONBOARDING_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * Returns either a RedirectUiEffect or a ShowOnboardingUiState, and the caller tells them
     * apart by type. For example, a null redirect with texts holding only the title key gives a
     * content state with titleLabel set and every other label, image key and button null.
     */
    private fun handlerOnboardingResponse(onboardingBaseResponse: BaseResponseApiModel<OnboardingApiModel>) =
        with(onboardingBaseResponse) {
            val redirect = onboardingBaseResponse.redirect
            // A redirect is followed only when it is non-null and it is not empty. Otherwise the
            // onboarding screen is built.
            if (redirect != null && !redirect.isNullOrEmpty()) {
                OnboardingUiEffect.RedirectUiEffect(redirect)
            } else {
                // Buttons are taken by position. Index 0 becomes the ok button through
                // toValidButtonAttrs and index 1 the dismiss button through toButtonAttrs, so a
                // single-entry list leaves dismissButton null.
                DomiOnboardingUiState.ShowOnboardingUiState(
                    OnboardingAttrs(
                        viewTrack = model?.viewTrack?.let(mapper.trackMapper::toTrack),
                        mainImageKey = model?.mainImage?.key,
                        titleLabel = texts?.get("recurrence_mlm_onboarding_title"),
                        stepIconKey = model?.stepIcon?.key,
                        firstStepLabel = texts?.get("recurrence_mlm_onboarding_first_step_label"),
                        secondStepLabel = texts?.get("recurrence_mlm_onboarding_second_step_label"),
                        thirdStepLabel = texts?.get("recurrence_mlm_onboarding_third_step_label"),
                        contentDescription = texts?.get("recurrence_mlm_onboarding_content_description"),
                        okButton = model?.buttons?.getOrNull(0)?.let(mapper.buttonMapper::toValidButtonAttrs),
                        dismissButton = model?.buttons?.getOrNull(1)?.let(mapper.buttonMapper::toButtonAttrs)
                    )
                )
            }
        }

    /**
     * Each effect gets its own coroutine in viewModelScope, so processUiEvent stays
     * non-suspending. Pending emits are cancelled when the view model is cleared.
     */
    private fun emitUiEffect(newUiEffect: OnboardingUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun updateUiState(newUiState: DomiOnboardingUiState) {
        // The state is saved before the flow changes, so the handle keeps the latest state for
        // restore. Every state class must stay Parcelable for the handle to store it.
        savedStateHandle[KEY_UI_STATE] = newUiState
        uiState.update { newUiState }
    }

    companion object {
        private const val KEY_UI_STATE = "uiStateKey"
    }
}
