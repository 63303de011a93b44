/*
 * Drives the card creation screen. getView loads the screen description from the repository into
 * one LiveData. createCard asks the repository to create the card and publishes the outcome on a
 * second LiveData used for redirects. Both run in viewModelScope, so their work is cancelled when
 * the ViewModel is cleared.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.repository.CardCreationRepository
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CardCreationViewModel internal constructor(
    private val cardCreationRepository: CardCreationRepository) :
    BaseViewModel() {

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewStateCardCreationDTO: LiveData<ViewState>
        get() = this._viewState

    private val _redirectViewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewStateRedirectModel: LiveData<ViewState>
        get() = this._redirectViewState

    /**
     * The timeout is in milliseconds, and a null timeOutPage falls back to 30000 ms. If the
     * repository call runs longer, withTimeout cancels it with a TimeoutCancellationException
     * before anything reaches manageResponseStatus.
     */
    fun createCard(timeOutPage: Long?, externalPaymentApp: String) =
        viewModelScope.launch {
            withTimeout((timeOutPage) ?: CARD_CREATION_DEFAULT_TIMEOUT) {
                val response = cardCreationRepository.createCard(externalPaymentApp)
                manageResponseStatus(response, _redirectViewState)
            }
        }

    fun getView(externalPaymentApp: String) {
        // Posting IdleState first resets observers before the new response arrives. The exception
        // handler is built from this same LiveData.
        this._viewState.postValue(ViewState.IdleState)
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(this._viewState)) {
            val response = cardCreationRepository.getCardCreationScreen(externalPaymentApp)
            manageResponseStatus(response, _viewState)
        }
    }

    companion object {
        const val CARD_CREATION_DEFAULT_TIMEOUT: Long = 30000
    }
}
