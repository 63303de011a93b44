/*
 * Turns the query parameters of an incoming Uri into transfer-session and CLABE form state held in
 * two repositories obtained through getInstance(). invoke clears the session account info first
 * and stops with UpdateBankAccount(false) when the Uri has no query parameters. Otherwise it
 * resets the form, records type and transfer method, and copies the account, dimo contact, bank id
 * and card owner details. Finally, getAndSaveAccount may fetch the account remotely and overwrite
 * earlier values. Any exception becomes an ErrorResult, and writes made before the failure stay in
 * the repositories.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.application

import android.net.Uri
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.toBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.CardTokenResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.CollectorUserInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.UpdateBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.TransferAccountsService
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

class FetchBankAccountUseCase(
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository.getInstance(),
    private val transferAccountsService: TransferAccountsService = TransferAccountsService(),
    private val clabeFormRepository: ClabeFormRepository = ClabeFormRepository.getInstance()
) {

    /**
     * The result is typed Any because callers get UpdateBankAccount or ErrorResult and must check
     * which. The early return inside with leaves invoke itself, so an empty query skips the form
     * reset and keeps earlier form data.
     */
    suspend operator fun invoke(uri: Uri): Any {
        val initialState = ""
        return try {
            with(clabeFormRepository) {
                // This runs before the empty-query check, so earlier contact info is dropped even
                // when the method returns false.
                transferSessionRepository.setAccountInfo(null)
                if (uri.queryParameterNames.isEmpty()) {
                    return UpdateBankAccount(false)
                }
                // Later steps only set a field when its parameter is present, so without this
                // reset, values from a previous Uri would carry over into this one.
                formData.run {
                    accountNumber = initialState
                    accountType = initialState
                    transferBankAccount = null
                    selectedBank = null
                    coachMark = null
                    referenceNumber = initialState
                    isDebitCard = false
                }
                bankAccountResponse = null
                // A missing type falls back to initialState. A missing transfer_method stays null,
                // and the session's method id is then left as it was.
                val type = uri.getQueryParameter("type") ?: initialState
                val transferMethod = uri.getQueryParameter("transfer_method")
                transferSessionRepository.setTransferMethodType(type)
                transferMethod?.let { transferSessionRepository.setTransferMethodId(it) }
                // The accountType set here does not last, because getAndSaveAccount sets
                // formData.accountType to null before anything else.
                uri.getQueryParameter("account")
                    ?.let {
                        formData.accountNumber = it
                        formData.accountType = transferMethod
                    }
                saveDimoContact(uri, transferMethod)
                // The link only carries the bank id, so the session gets an account holding just
                // that id; a successful fetch in getAndSaveAccount replaces it.
                uri.getQueryParameter("bank_id")
                    ?.let {
                        transferSessionRepository.setBankAccount(
                            TransferBankAccount(
                                null,
                                TransferBankAccount.Bank(
                                    id = it,
                                    name = null
                                ),
                                "",
                                null,
                                null,
                                ""
                            )
                        )
                    }
                saveCardOwner(uri)
                // This runs last because it can overwrite accountNumber, accountType,
                // cardTokenResponse and the session bank account. A network failure here throws
                // into the catch below.
                getAndSaveAccount(uri, transferMethod)
                UpdateBankAccount(true)
            }
        } catch (e: Exception) {
            // The log is tagged with this class's simple name, and the exception is returned
            // inside ErrorResult rather than rethrown.
            logError(javaClass.simpleName, e)
            ErrorResult(e)
        }
    }

    /**
     * Example: with last_four_digits=1234 and account=abc, the form gets the literal card account
     * type and a token with cardId abc and lastFourDigit 1234 before any fetch happens.
     */
    private suspend fun getAndSaveAccount(uri: Uri, transferMethod: String?) {
        with(clabeFormRepository) {
            formData.accountType = null
            cardTokenResponse = null
            val lastFourDigit = uri.getQueryParameter("last_four_digits")
            val cardId = uri.getQueryParameter("account")
            // Both values must be non-null and non-empty; if either is missing, no card token is
            // set and accountType stays null.
            if (lastFourDigit.isNotNullNorEmpty() && cardId.isNotNullNorEmpty()) {
                formData.accountType = "Tarjeta"
                cardTokenResponse = CardTokenResponse(
                    cardId = cardId,
                    issuerIdRequired = true,
                    lastFourDigit = lastFourDigit
                )
            }
            // Without accountId, or when the response model is null, the method stops here, and
            // any card token built from the Uri stays in place.
            val accountId = uri.getQueryParameter("accountId") ?: return
            val account = transferAccountsService.getAccountWithIdMLM(accountId, transferMethod).model ?: return
            val bankAccount = account.toBankAccount()
            transferSessionRepository.setBankAccount(bankAccount)
            formData.accountNumber = bankAccount.number
            // A non-empty displayNumber marks the account as a debit card and replaces the token
            // with one built from the fetched account number.
            if (bankAccount.identification?.displayNumber.isNotNullNorEmpty()) {
                formData.isDebitCard = true
                formData.accountType = "Tarjeta"
                cardTokenResponse = CardTokenResponse(
                    cardId = bankAccount.number,
                    issuerIdRequired = true,
                    lastFourDigit = bankAccount.identification?.displayNumber
                )
            }
        }
    }

    /**
     * This acts only when transferMethod is "dimo" and a mobile parameter exists; missing initials
     * or name_mask do not prevent saving.
     */
    private fun saveDimoContact(uri: Uri, transferMethod: String?) {
        if (transferMethod == "dimo") {
            uri.getQueryParameter("mobile")
                ?.let {
                    val obfuscatedName = uri.getQueryParameter("initials") ?: ""
                    val nameInfo = uri.getQueryParameter("name_mask") ?: ""
                    transferSessionRepository.setAccountInfo(
                        CollectorUserInfo(
                            name = nameInfo,
                            mobile = it,
                            icon = TransferCheckoutReviewAndConfirmResponse.Icon(
                                id = obfuscatedName,
                                type = "initials"
                            ),
                            obfuscatedName = obfuscatedName,
                            alias = uri.getQueryParameter("alias"),
                            transferMethod = transferMethod
                        )
                    )
                }
        }
    }

    private fun saveCardOwner(uri: Uri) {
        uri.getQueryParameter("is_name_obfuscated")?.let {
            clabeFormRepository.bankAccountResponse = BankAccountResponse(
                card = BankAccountResponse.CardInfo(
                    owner = BankAccountResponse.Owner(
                        name = uri.getQueryParameter("name"),
                        obfuscatedName = uri.getQueryParameter("obfuscate"),
                        nameInitials = uri.getQueryParameter("initials"),
                        isNameObfuscated = uri.getQueryParameter("is_name_obfuscated")?.toBoolean() ?: false
                    )
                )
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
