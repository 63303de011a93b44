/*
 * Converts a TransferBankAccount into the TransferAccountResponse shape, adding a reference and an
 * optional holder name supplied by the caller.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse

fun TransferBankAccount.toTransferAccountResponse(
    reference: String?,
    holderName: String?,
): TransferAccountResponse {
    // Arguments are positional, so their order must match the response constructor. Nullable
    // account parts become empty strings, while email, alias, reference, additionalInfo and
    // concept stay nullable.
    return TransferAccountResponse(
        id.orEmpty(),
        TransferAccountResponse.Owner(
            holderName ?: holder.orEmpty(),
            TransferAccountResponse.Identification(
                identification?.type?.label.orEmpty(),
                identification?.number.orEmpty(),
                identification?.displayNumber.orEmpty(),
            ),
            email,
        ),
        bankId?.bankId.orEmpty(),
        bankId?.description.orEmpty(),
        branch.orEmpty(),
        number.orEmpty(),
        alias,
        type?.id.orEmpty(),
        type?.label.orEmpty(),
        reference,
        additionalInfo,
        concept,
    )
}
