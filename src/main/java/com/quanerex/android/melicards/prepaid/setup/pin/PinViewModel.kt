/*
 * Loads the change-PIN screen from PinRepository and exposes it as a stream of PinState values.
 * The request runs on the IO scheduler, and results are handled on the main scheduler.
 * Loading(true) is emitted on subscribe and Loading(false) after success. A failure emits Error
 * with a code from ErrorUtils2.
 */
package com.quanerex.android.melicards.prepaid.setup.pin

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.melicards.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.melicards.prepaid.core.schedulers.SchedulerProvider
import com.quanerex.android.melicards.prepaid.setup.model.PinScreen
import com.quanerex.android.melicards.prepaid.utils.ErrorUtils2

class PinViewModel (
    private val schedulers: SchedulerProvider,
    private val repository: PinRepository
) : MVVMAbstractViewModel() {
    private val stateData = MutableLiveData<PinState>()
    val state: LiveData<PinState>
        get() = stateData

    init {
        // Loading starts at construction, so the activity's first observer receives state without
        // asking.
        loadScreen()
    }

    fun loadScreen() {
        // Each call adds a new subscription to the disposables.
        addDisposable(repository.retrieveChangePinScreen()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .doOnSubscribe {
                    stateData.b(PinState.Loading(true))
                }
                .doAfterSuccess {
                    stateData.b(PinState.Loading(false))
                }
                .subscribe({
                    showScreen(it)
                }, { error ->
                    stateData.b(PinState.Error(ErrorUtils2.getErrorCode(error)))
                }))
    }

    /**
     * Emits the title first, then the pin if present, then phone info if present; a screen with
     * both emits both, in that order.
     */
    private fun showScreen(screen: PinScreen) {

        stateData.b(PinState.ShowTitle(screen.title))

        screen.pin?.let {
            stateData.b(PinState.ShowPin(it))
        }

        screen.phoneInfo?.let {
            stateData.b(PinState.ShowPhoneInfo(it))
        }
    }

}
