/*
 * Abstract view model for a form that takes either a CLABE account or a debit card. It runs the
 * form, bank account, card token and bank name calls of the shared ClabeFormUseCases on
 * ioDispatcher and publishes their results through LiveData. The form fetch posts a ClabeMarker to
 * status, and the other three fetches post a ClabeAction to event. The form fields are not stored
 * here: every property reads and writes through formState() or the use-case repositories. Both
 * constructor arguments have defaults and can be passed in.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.FormParametrization
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeMarker
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.TransferMethod
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ClabeV2ViewModel(
    val clabeFormUseCases: ClabeFormUseCases = ClabeFormUseCases(),
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Each posted action is wrapped in a new ConsumableEvent, so two equal actions still arrive as
     * two distinct values.
     */
    private val _event = MutableLiveData<ConsumableEvent<ClabeAction>>()
    private val _status = MutableLiveData<ClabeMarker>()

    val status: LiveData<ClabeMarker>
        get() = _status

    val event: LiveData<ConsumableEvent<ClabeAction>>
        get() = _event

    /**
     * The result arrives only through status, and the call returns before the fetch finishes.
     */
    fun fetchForm() {
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            // Both arguments are passed as null.
            val marker = clabeFormUseCases.form.fetch(null, null)
            marker.setStatus()
        }
    }

    /**
     * The Uri goes to the bank account use case unchanged, and the resulting action is posted to
     * event.
     */
    fun fetchBankAccount(data: Uri) {
        viewModelScope.launch(ioDispatcher) {
            val action = clabeFormUseCases.bankAccount.fetch(data)
            action.sendEvent()
        }
    }

    /**
     * The three card arguments are forwarded as they are, and the resulting action is posted to
     * event.
     */
    fun fetchCardToken(
        pciData: PCIData,
        nonPCIData: NonPCIData,
        cardTokenContext: CardTokenContext
    ) {
        viewModelScope.launch(ioDispatcher) {
            val action = clabeFormUseCases.cardToken.fetch(pciData, nonPCIData, cardTokenContext)
            action.sendEvent()
        }
    }

    /**
     * cardToken defaults to null, so callers checking a plain account number can omit it.
     */
    fun fetchBankName(accountNumberToValidate: String, cardToken: String? = null) {
        viewModelScope.launch(ioDispatcher) {
            val action = clabeFormUseCases.bankName.fetch(accountNumberToValidate, cardToken)
            action.sendEvent()
        }
    }

    fun clearMetadata() {
        // Clears the process-wide TransferMetadataProvider and changes no state held by this view
        // model.
        TransferMetadataProvider.clear()
    }

    fun ClabeMarker.setStatus() {
        // postValue is needed because callers run on ioDispatcher, and setValue would throw off
        // the main thread. If several values are posted before the main thread runs, observers see
        // only the last one.
        _status.postValue(this)
    }

    fun ClabeAction.sendEvent() {
        _event.postValue(ConsumableEvent(this))
    }

    /**
     * Read fresh from the session repository on each access, so it can be null until that
     * repository holds a banner.
     */
    val regulatedFlowBanner: RegulatedFlowBanner?
        get() = clabeFormUseCases.regulatedFlowBannerUseCase.sessionRepository.regulatedFlowBanner

    val formParametrization: FormParametrization
        get() = clabeFormUseCases.formParametrizationUseCase.repository.formParametrization

    val formValidator: ClabeFormValidator
        get() = clabeFormUseCases.formValidator

    var selectedBank: TransferBankAccount.Bank?
        get() = clabeFormUseCases.formState().selectedBank
        set(value) {
            clabeFormUseCases.formState().selectedBank = value
        }

    var accountNumber: String?
        get() = clabeFormUseCases.formState().accountNumber
        set(value) {
            clabeFormUseCases.formState().accountNumber = value
        }

    var isDebitCard: Boolean
        get() = clabeFormUseCases.formState().isDebitCard
        set(value) {
            clabeFormUseCases.formState().isDebitCard = value
        }

    /**
     * Derived on each read. For example, isDebitCard = true yields TransferMethod.CARD.value, and
     * false yields TransferMethod.CLABE.value.
     */
    val transferMethod: String
        get() = when (isDebitCard) {
            true -> TransferMethod.CARD.value
            else -> TransferMethod.CLABE.value
        }

    // Read and written through two different use cases.
    var bankAccountResponse: BankAccountResponse?
        get() = clabeFormUseCases.getBankAccountResponseUseCase.repository.bankAccountResponse
        set(value) {
            clabeFormUseCases.saveBankAccountResponseUseCase.repository.bankAccountResponse = value
        }

    /**
     * Coach marks are kept in the form state and can be null.
     */
    var coachMark: List<FormResponse.CoachMark>?
        get() = clabeFormUseCases.formState().coachMark
        set(value) {
            clabeFormUseCases.formState().coachMark = value
        }

    /**
     * Stored as a plain String with no check against known account types.
     */
    var accountTypeSelected: String?
        get() = clabeFormUseCases.formState().accountTypeSelected
        set(value) {
            clabeFormUseCases.formState().accountTypeSelected = value
        }
}
