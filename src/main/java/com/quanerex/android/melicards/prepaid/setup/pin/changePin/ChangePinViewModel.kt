/*
 * Validates a four-digit PIN entered by the user and then submits it. Each outcome is published as
 * a ChangePinState through a LiveData that the screen observes. validateDigits must report
 * DigitsValidated(true) before changePin is called, because only that branch stores
 * validatedDigits. changePin chains the PIN update and the congratulations fetch into one
 * disposable stream.
 */
package com.quanerex.android.melicards.prepaid.setup.pin.changePin

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.melicards.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.melicards.prepaid.core.schedulers.SchedulerProvider
import com.quanerex.android.melicards.prepaid.setup.model.Pin
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import com.quanerex.android.melicards.prepaid.utils.ErrorUtils2

class ChangePinViewModel(
    private val schedulers: SchedulerProvider,
    val repository: ChangePinRepository,
    private val changePinScreen: Pin
) : MVVMAbstractViewModel() {

    private val state = MutableLiveData<ChangePinState>()
    /**
     * Set only by a successful validateDigits; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validatedDigits: String

    fun observeState(): LiveData<ChangePinState> {
        return state
    }

    // A complete PIN has 4 digits and must not be all equal or consecutive digits
    fun validateDigits(digitsList: String) {
        // Any other length, such as "123" while the user is still typing, skips the helper checks
        // and reports DigitsValidated(false).
        if (digitsList.length == 4) {
            when {
                // The equal-digits check runs first, so a PIN that fails both checks gets
                // validationEquals.
                DeepLinkNavigator.helper.isSameDigits(digitsList) -> state.value = ChangePinState.ValidationError(error = changePinScreen.validationEquals)
                DeepLinkNavigator.helper.isConsecutive(digitsList, 4) -> state.value = ChangePinState.ValidationError(error = changePinScreen.validationConsecutive)
                else -> {
                    validatedDigits = digitsList
                    state.value = ChangePinState.DigitsValidated(isValid = true)
                }
            }
        } else {
            state.value = ChangePinState.DigitsValidated(isValid = false)
        }
    }

    fun changePin() {
        addDisposable(repository.changePin(validatedDigits)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .doOnSubscribe {
                // postValue queues the update for the main thread, so it does not depend on which
                // thread runs the subscription.
                state.postValue(ChangePinState.Loading(true))
            }
            .flatMap { repository.fetchCongratsChangePin() }
            .subscribe(
                {
                    state.postValue(ChangePinState.Success(congratsScreen = it))
                },
                {
                    state.postValue(ChangePinState.Failure(errorCode = ErrorUtils2.getErrorCode(it)))
                }
            ))

    }

    companion object

}
