/*
 * Drives the change-PIN screen by validating the entered digits, optionally handing off to
 * re-authentication, then running a chain of calls whose outcome is published through one
 * LiveData. changePin saves the PIN for a card token, and successCardToken posts that token.
 * successChangePin then fetches the congrats content, and successCongrats emits IntentToCongrats.
 * Any ApiError stops the chain with ErrorState.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.core.network.suspendApiCall
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.CongratsChangePin
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.Pin
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PinDTO
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.ReAuth
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.repository.CardTokenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class ChangePinViewModel(
    val changePinRepository: ChangePinRepository,
    val cardTokenRepository: CardTokenRepository,
    private val changePinScreen: Pin?,
    private val reAuth: ReAuth?
) : MVVMAbstractViewModel() {

    /**
     * Coroutines run on Dispatchers.Main, so the _state.value assignments inside them happen on
     * the main thread, as LiveData's setValue requires.
     */
    private val scope by lazy { CoroutineScope(Job() + Dispatchers.Main) }
    /**
     * Set only by a PIN that passes validatePinDigits, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validatedDigits: String
    private val _state = MutableLiveData<ChangePinState>()
    val state: LiveData<ChangePinState> get() = _state

    companion object {
        const val ERROR = "error"
        const val DIGITS = 4
    }

    private fun successCardToken(cardTokenId: String) {
        scope.launch {
            val siteId = (changePinRepository.authUtils as SiteIdProviderImpl).getSiteId()
            // Each step launches its own coroutine on the shared scope and triggers the next step
            // only on success.
            when (val response = suspendApiCall(changePinRepository.service.postChangePin(siteId, PinDTO(cardTokenId)))) {
                is ApiResult.Success -> successChangePin()
                is ApiResult.ApiError -> _state.value = ChangePinState.ErrorState(response.error)
            }
        }
    }

    private fun successChangePin() {
        scope.launch {
            when (val response = changePinRepository.retrieveCongrats()) {
                is ApiResult.Success -> successCongrats(response.value)
                is ApiResult.ApiError -> _state.value = ChangePinState.ErrorState(response.error)
            }
        }
    }

    private fun successCongrats(congrats: CongratsChangePin) {
        _state.value = ChangePinState.IntentToCongrats(congrats)
    }

    fun changePin() {
        reAuth?.track?.let {
            it.success?.let { track ->
                _state.value = ChangePinState.TrackEvent(track)
            }
        }

        _state.value = ChangePinState.LoadingState(on = true)
        scope.launch {
            // The cardTokenId from savePin is what the change-PIN request sends, wrapped in
            // PinDTO.
            when (val response = cardTokenRepository.savePin(validatedDigits)) {
                is ApiResult.Success -> successCardToken(response.value.cardTokenId)
                is ApiResult.ApiError -> _state.value = ChangePinState.ErrorState(response.error)
            }

        }
    }

    fun changePinButtonClicked() {
        var showTrackEvent = true

        // With reAuth present, ReAuthState is emitted first. If its track has a request event,
        // that event is emitted and changePin is skipped, otherwise changePin runs right after.
        reAuth?.let {
            _state.value = ChangePinState.ReAuthState(it)

            it.track?.let {
                it.request?.let { track ->
                    _state.value = ChangePinState.TrackEvent(track)
                    showTrackEvent = false
                }
            }
        }

        if (showTrackEvent) {
            changePin()
        }
    }

    fun errorReAuth() {
        reAuth?.track?.let {
            it.error?.let { track ->
                _state.value = ChangePinState.TrackEvent(track)
            }
        }
    }

    // Rejects PINs made of one repeated digit or of consecutive ascending/descending digits.
    fun validatePinDigits(digitsList: String) {
        when {
            // The regex matches any string made of one repeated character, so 7777 is rejected as
            // all-equal before the sequence check.
            digitsList.length == DIGITS && digitsList.matches("^(.)\\1*$".toRegex()) -> {
                val msg = changePinScreen?.validationEquals ?: ERROR
                _state.value = ChangePinState.ValidationErrorState(msg)
            }
            digitsList.length == DIGITS -> {
                // Each character is parsed on its own, so a non-digit character throws
                // NumberFormatException.
                val digits: List<Int> = digitsList.map { it.toString().toInt() }
                // This is the run climbing by one from the first digit, capped at 9, so from 3 it
                // is 3,4,5,6 and from 8 it is 8,9,9,9.
                val isSequentialUp = generateSequence(digits[0]) {
                    if (it == 9) 9 else it + 1
                }.take(DIGITS).toList()
                // The descending run stops at 0, so from 2 it is 2,1,0,0.
                val isSequentialDown = generateSequence(digits[0]) {
                    if (it == 0) 0 else it - 1
                }.take(DIGITS).toList()

                // 3456 and 6543 match and are rejected, while 1357 matches neither and is stored
                // as validatedDigits.
                if (digits == isSequentialUp || digits == isSequentialDown) {
                    val msg = changePinScreen?.validationConsecutive ?: ERROR
                    _state.value = ChangePinState.ValidationErrorState(msg)
                } else {
                    validatedDigits = digitsList
                    _state.value = ChangePinState.ChangeConfirmButtonState(isValid = true)
                }
            }
            else -> {
                // Any length other than DIGITS disables confirm and leaves the previous
                // validatedDigits in place.
                _state.value = ChangePinState.ChangeConfirmButtonState(isValid = false)
            }
        }
    }
}
