/*
 * Turns an incoming link into the fixed checkout deep link, keeping its query parameters and
 * adding JSON-encoded context read from the transfer session. Amount-picker data from the
 * repository is attached in every case. When the link has no usable "account" value, the session's
 * target bank account is converted and serialized into that parameter too. Output reflects
 * whatever the repository holds at call time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import android.net.Uri
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.toTransferAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class CheckoutDeeplinkBuilder(
    private val transferSessionRepository: TransferSessionRepository,
){

    /**
     * Created on first use, then reused for both parsing the incoming query and building the
     * outgoing one.
     */
    private val uriHelper by lazy { QueryUtils() }

    fun buildCheckoutUrl(url: String): String {
        val uri = Uri.parse(url)
        // A mutable copy lets the context parameters below be added, or replace keys of the same
        // name.
        val params = uriHelper.parseQueryParams(uri).toMutableMap()

        val account = Uri
            .parse(url).getQueryParameter("account")

        val amountPickerContext = AmountPickerContext(
            pkCryptogram = transferSessionRepository.pkCryptogram.toString(),
            confirmCopy = transferSessionRepository.confirmCopy,
            sourceName = transferSessionRepository.sourceName,
        )

        // Aplicar lógica condicional según el parámetro "account"
        if(!account.isNullOrEmpty() && account != "{}"){
            params["amount_picker"] = encodeQueryParam(toQueryParamJson(amountPickerContext))
        }else{
            val targetAccount = transferSessionRepository.targetBankAccount

            // With no target account in the session, this is null and every AccountContext field
            // becomes null, yet the account parameter is still written.
            val targetBankAccountProcessed = targetAccount?.let {
                it.toTransferAccountResponse(
                    transferSessionRepository.destinationInputValue,
                    null,
                )
            }

            val accountContext = AccountContext(
                id = targetAccount?.id,
                number = targetBankAccountProcessed?.number,
                typeId = targetBankAccountProcessed?.typeId,
                typeName = targetBankAccountProcessed?.typeName,
                owner = AccountContext.Owner(
                    firstName = targetBankAccountProcessed?.owner?.name,
                    identification = AccountContext.Owner.Identification(
                        type = targetBankAccountProcessed?.owner?.identification?.type,
                        number = targetBankAccountProcessed?.owner?.identification?.number,
                        displayNumber = targetBankAccountProcessed?.owner?.identification?.displayNumber
                    ),
                    email = targetBankAccountProcessed?.owner?.email,
                ),
                bankId = targetBankAccountProcessed?.bankId,
                bankName = targetBankAccountProcessed?.bankName,
                agency = targetBankAccountProcessed?.agency,
                alias = targetBankAccountProcessed?.alias,
                reference = targetBankAccountProcessed?.reference,
                additionalInfo = targetBankAccountProcessed?.additionalInfo
            )

            params["amount_picker"] = encodeQueryParam(toQueryParamJson(amountPickerContext))
            // Replaces the empty or "{}" account value that came with the incoming link.
            params["account"] = encodeQueryParam(toQueryParamJson(accountContext))
        }

        // Only the query parameters carry over; the incoming scheme and path are replaced by the
        // checkout deep link.
        return uriHelper.buildQueryString(CHECKOUT_DEEPLINK, params)
    }

    companion object{
        const val DEFAULT_INDEX = 0
        private const val CHECKOUT_DEEPLINK = "walletapp://transfer/checkout"
    }
}
