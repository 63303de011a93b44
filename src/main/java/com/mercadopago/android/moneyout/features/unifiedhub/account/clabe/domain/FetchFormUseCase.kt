/*
 * Fetches the CLABE account form and maps the API response to a ClabeMarker: Success, Redirect or
 * Error. execute uses an account number left pending in the transfer session in place of its
 * argument, and turns any thrown exception into Error. toFormResult records the account type and,
 * on success, copies the ownership flag into shared static session state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.commons.enums.AccountNumberType
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class FetchFormUseCase(
    private val clabeFormRepository: ClabeFormRepository,
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
) {
    suspend fun execute(bankId: String, accountNumber: String): ClabeMarker {
        return try {
            // The pending number is cleared only after getForm returns, so if it throws, the
            // number stays set for the next call.
            val response = clabeFormRepository.getForm(
                isDebitCard = transferSessionRepository.isDebitCard,
                accountNumber = transferSessionRepository.pendingAccountNumber ?: accountNumber,
                bankId = bankId
            ).also {
                transferSessionRepository.pendingAccountNumber = null
            }
            toFormResult(response)
        } catch (e: Exception) {
            Error(e)
        }
    }

    private fun toFormResult(response: ApiResponse<FormResponse>): ClabeMarker {
        // This runs before the status check, so CLABE is recorded for redirect and error statuses
        // too.
        transferSessionRepository.setAccountType(AccountNumberType.CLABE.value)
        return when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                TransferSessionRepository.isAccountOwnershipEnabled =
                    response.isAccountOwnershipEnabled
                // Because toFormResult runs inside execute's try, a failed cast here also becomes
                // Error.
                Success(response.model as FormResponse, response.texts)
            }

            ApiResponse.Status.REDIRECT.value -> {
                val deeplink = response.getDeeplink()
                // A null or empty deeplink gives Error instead of Redirect.
                if (!deeplink.isNullOrEmpty()) {
                    Redirect(deeplink)
                } else {
                    Error(InvalidDeeplinkException())
                }
            }

            else -> Error(InvalidStatusException())
        }
    }
}
