/*
 * Requests a card token from ClabeFormRepository, then tries to attach bank account details looked
 * up by the card's BIN, returning a CardTokenResult. Failures become either an ErrorResult or a
 * ShowErrorModal whose deeplink comes from the repository's form config. The firstAttempt flag
 * lives across calls on one instance, so the first modal differs from later ones.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.google.android.gms.internal.mlkit_vision_common.P4
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.ClabeFormApi
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository

class FetchCardTokenUseCase constructor(
    private val clabeFormRepository: ClabeFormRepository,
    private var firstAttempt: Boolean = true,
    private val formApi: ClabeFormApi = ClabeFormApi.createApi()
) {
    suspend fun execute(
        data: PCIData,
        nonPciData: NonPCIData,
        context: CardTokenContext): ClabeAction {
        return try {
            val cardTokenResponse = clabeFormRepository.getCardToken(data, nonPciData, context)
            // A failed bank lookup gives null here rather than failing the whole token result.
            val bankAccount = getBankName(data, cardTokenResponse.id)
            CardTokenResult(cardTokenResponse, bankAccount)
        } catch (e: Exception) {
            // When P4.e returns true for the code ErrorCodes derives from the exception, it passes
            // through as ErrorResult, with no modal and firstAttempt unchanged.
            if (P4.e(ErrorCodes.fromException(e))) {
                ErrorResult(e)
            } else {
                // The first modal failure clears firstAttempt and nothing in this class sets it
                // back, so each later failure gets the second deeplink plus
                // ModalCallback.REQUEST.code.
                if (this.firstAttempt) {
                    this.firstAttempt = false
                    ShowErrorModal(clabeFormRepository.formResponse?.getConfigValue("first_retry_modal_deeplink")!!, e)
                } else {
                    ShowErrorModal(
                        deeplink = clabeFormRepository.formResponse?.getConfigValue("second_retry_modal_deeplink")!!,
                        exception = e,
                        requestCode = ModalCallback.REQUEST.code
                    )
                }
            }
        }
    }

    /**
     * Returns null when the token id is null, when the input is not a CardNumberInputAndes or
     * yields no BIN, or when the lookup throws.
     */
    private suspend fun getBankName(data: PCIData, cardTokenId: String?): BankAccountResponse? {
        return try {
            val binNumber = (data.cardNumberInput as? CardNumberInputAndes)?.getBinNumber()
            cardTokenId?.let { binNumber?.let { binNumber -> formApi.getBankAccount(binNumber, it).model } }
        } catch (e: Exception) {
            null
        }
    }
}
