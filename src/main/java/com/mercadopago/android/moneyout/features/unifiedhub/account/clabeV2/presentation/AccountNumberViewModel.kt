/*
 * Extends the CLABE form view model with helpers that clear the concept and reference
 * requirements, store a card BIN in the shared transfer session, and record the user's entered
 * account number or card token as transfer metadata. The concept reset works directly on the form
 * repository's state, while the reference reset is delegated to the use cases.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.net.Uri
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AccountNumberViewModel(
    clabeFormUseCases: ClabeFormUseCases = ClabeFormUseCases(),
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ClabeV2ViewModel(clabeFormUseCases, ioDispatcher) {
    private companion object {
        const val USER_INPUT = "input"
        const val USER_ID_QUERY_PARAM = "user_id"
        const val BANK_ID = "bank_id"
    }

    /**
     * Derived on each read from the parent's selectedBank, so it never goes stale.
     */
    val isBankSelected: Boolean
        get() = selectedBank != null
    var ocrInputFlow: String? = null

    fun resetConceptRequired() {
        val repository = clabeFormUseCases.formUseCase.repository
        val conceptState = repository.conceptState
        conceptState.required = false
        // The label falls back to an empty string when no form response has been loaded yet.
        conceptState.label = repository.getFormResponse()?.conceptField?.label ?: ""
    }

    fun resetReferenceRequired() {
        clabeFormUseCases.resetReferenceRequired()
    }

    fun setNonValidatedBin(nonValidatedBin: String) {
        // Written to a shared session object rather than view model state, so later screens in the
        // transfer flow can read it.
        TransferSessionRepository.nonValidatedBin = nonValidatedBin
    }

    open fun saveUserInput(deeplink: String?, cardToken: String?) {
        // Cleared before the null check, so metadata from an earlier attempt is dropped even when
        // no deeplink is given.
        TransferMetadataProvider.clear()
        if (deeplink == null) return
        val deeplink = Uri.parse(deeplink)
        val origin = if (isDebitCard) "card_token" else "clabe"
        // Metadata is stored only when the deeplink carries a user_id query parameter; otherwise
        // the function ends with the metadata cleared.
        val userId = deeplink.getQueryParameter(USER_ID_QUERY_PARAM) ?: return
        // A card token, when given, is stored instead of the typed account number; the bank id is
        // null when no bank is selected.
        val metadata = hashMapOf(USER_INPUT to (cardToken ?: accountNumber), BANK_ID to selectedBank?.bankId)
        TransferMetadataProvider.setMetadata("transfer-mlm-intra-manual", origin, metadata)
    }
}
