/*
 * Posts a bank-account form through ClabeFormApi and maps the outcome to a ClabeFormState. execute
 * builds a FormRequestBody from the account and the transfer data, then posts it together with the
 * session repository's flag. It returns Redirect, ClabeSubmitAction or ErrorResult. Exceptions
 * thrown while building or posting are caught and mapped to one of these results rather than
 * rethrown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.google.android.gms.internal.mlkit_vision_common.P4
import com.mercadopago.android.moneyout.commons.enums.AccountNumberType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.ClabeFormApi
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.TransferDataModel
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.commons.extensions.StringExtensions

class PostFormUseCase(
    private val formApi: ClabeFormApi = ClabeFormApi.instance(),
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
) {
    suspend fun execute(account: TransferBankAccount, data: TransferDataModel): ClabeFormState =
        try {
            // The account type comes only from isClabe, so any account that is not CLABE is sent
            // as DEBIT_CARD.
            val accountType = if (account.isClabe) AccountNumberType.CLABE else AccountNumberType.DEBIT_CARD
            val formRequestBody = FormRequestBody(
                accountType.value,
                account.number,
                account.bankId?.bankId,
                account.bankId?.description,
                data
            )

            val response = formApi.postForm(transferSessionRepository.flag, formRequestBody)

            // A Redirect is returned only when the status is success or redirect and the deeplink
            // is non-empty. Any other status, or an empty link, yields ClabeSubmitAction.
            if (response.status == ApiResponse.Status.SUCCESS.value ||
                response.status == ApiResponse.Status.REDIRECT.value
            ) {
                val deeplink = response.redirectDeeplink
                if (StringExtensions.isNotEmpty(deeplink)) {
                    Redirect(deeplink!!)
                } else {
                    ClabeSubmitAction
                }
            } else {
                ClabeSubmitAction
            }
        } catch (e: Exception) {
            // If P4.e accepts the view model derived from the exception, the exception is returned
            // as ErrorResult. Otherwise the failure is reported to the caller as
            // ClabeSubmitAction.
            val errorViewModel = ErrorCodes.fromException(e)
            if (P4.e(errorViewModel)) {
                ErrorResult(e)
            } else {
                ClabeSubmitAction
            }
        }
}
