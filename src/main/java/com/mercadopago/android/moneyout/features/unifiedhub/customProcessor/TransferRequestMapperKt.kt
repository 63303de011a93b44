/*
 * Turns the transfer session held in TransferSessionRepository into the request body for
 * confirming a transfer, combining stored session values with the reauth token and signature and a
 * source value read from SharedConstants. Every field is read when the function runs, so the body
 * matches the session as it stands at that moment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.SecurityInfo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds a [TransferRequestBody] from the current state of [TransferSessionRepository].
 *
 * Reads the fields stored in the session and the provided [securityInfo] (reauth response).
 * Any mandatory field ([amount], [bankAccount]) that is absent causes the function to return `null`.
 *
 * @param securityInfo Reauth result (token + signature).
 * @return A fully populated [TransferRequestBody], or `null` if the session is
 *         missing required data.
 */
fun TransferSessionRepository.toTransferRequestBody(
    securityInfo: SecurityInfo,
    transactionDataManager: SharedConstants
): TransferRequestBody? {
    val amount = amount ?: return null
    val bankAccount = bankAccount ?: return null

    // The identification type id is uppercased and the number is turned into a string through a
    // template. A null identification leaves all three identification fields null, and the holder
    // is reused as the owner's holder.
    val account = TransferRequestBody.Account(
        id = bankAccount.id,
        holder = bankAccount.holder,
        identification = TransferRequestBody.Account.Identification(
            type = bankAccount.identification?.type?.id?.uppercase(),
            number = bankAccount.identification?.number?.let { "$it" },
            displayNumber = bankAccount.identification?.displayNumber
        ),
        bankId = bankAccount.bankId?.bankId,
        bankDescription = bankAccount.bankId?.description,
        branch = bankAccount.branch,
        number = bankAccount.number,
        type = bankAccount.type?.id,
        typeLabel = bankAccount.type?.label,
        email = bankAccount.email,
        owner = TransferRequestBody.Account.Owner(holder = bankAccount.holder)
    )

    // The pattern puts a literal Z after the time and uses the default locale; with no calendar in
    // the session the field stays null.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    val formattedCalendar = calendar?.let { dateFormat.format(it.time) }

    // Selected accounts are split by count: exactly one goes to singlePayment, two or more go to
    // payments as the whole list, and an empty or null list leaves both null.
    val singlePayment = selectedAccounts
        ?.takeIf { it.size == 1 }
        ?.firstOrNull()

    // isRecent is true only when sessionId is non-empty, the recent-account subflow id is
    // non-empty and sessionId contains that id; every other case falls to false. changeMoney,
    // feeSelectedId and p2pTokenTrx are always null.
    return TransferRequestBody(
        amount = amount,
        currencyId = currencyId(),
        calendar = formattedCalendar,
        account = account,
        changeMoney = null,
        payerId = payerId,
        operatorId = operatorId,
        e2eId = bankAccount.e2e_id,
        additionalInfo = bankAccount.additionalInfo,
        description = description,
        operationType = operationType,
        reauth = TransferRequestBody.ReAuthResponse(
            token = securityInfo.token,
            signature = securityInfo.signature
        ),
        singlePayment = singlePayment,
        payments = selectedAccounts?.takeIf { it.size >= 2 },
        promiseChargesRulesId = paymentMethods?.promiseChargesRulesId,
        feeSelectedId = null,
        p2pTokenTrx = null,
        frequency =  frequency?.type,
        frequencyRecurrenceLimit = frequency?.recurrenceLimit,
        isRecent = sessionId().takeIf { it?.isNotEmpty() == true && SubFlow.ALL_SITES_RECENT_ACCOUNT.id?.isNotEmpty() == true }
            ?.contains(SubFlow.ALL_SITES_RECENT_ACCOUNT.id ?: "") ?: false,
        isSave = isSaved,
        reviewType = reviewType,
        sourceFlow = transferType,
        source = transactionDataManager.value,
        paymentId = reference,
        metaData = TransferRequestMetadata(TransferMetadataProvider.getUserInput())
    )
}
