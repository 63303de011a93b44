/*
 * Runs a contact check through the injected use case on viewModelScope and publishes the outcome
 * through a read-only LiveData. Callers start it with executeContactCheck, and observers of event
 * receive whatever value result.runOnce passes on.
 */
package com.mercadopago.android.multiplayer.crypto.entities.redirector.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoContactCheckUseCase

import kotlinx.coroutines.launch

class CryptoRedirectorViewModel(
    private val contactCheckUseCase: CryptoContactCheckUseCase
) : BaseViewModel() {

    /**
     * Typed as Any, so observers must check the emitted type themselves; only this class writes to
     * it.
     */
    private val mutableEvent: MutableLiveData<Any> =
        MutableLiveData<Any>()

    val event: LiveData<Any>
        get() = mutableEvent

    fun executeContactCheck(
        searchInput: String,
        searchType: String,
        flowId: String,
        currencyId: String
    ) {
        // viewModelScope runs on the main thread, so setValue can be called directly, and the
        // coroutine is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            val result =
                contactCheckUseCase.checkContact(
                    searchInput, searchType,
                    flowId,
                    currencyId
                )
            // Forward the use case outcome to observers of the event.
            result.runOnce {
                mutableEvent.setValue(it)
            }
        }
    }
}
