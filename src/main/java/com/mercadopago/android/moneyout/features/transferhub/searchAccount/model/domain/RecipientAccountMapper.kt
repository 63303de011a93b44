/*
 * Maps a recipient account from the search response onto the TransferBankAccount used by the
 * transfers core, field by field and without any lookups.
 */
package com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount

/**
 * When owner or its identification is missing, type and number fall back to empty strings, while
 * owner and companyName stay null. The identification type string fills both Type.id and
 * Type.name, displayNumber goes to companyName, agency to branch, and isMp is set on both the bank
 * and the account.
 */
fun RecipientAccountResponse.toTransferBankAccount(): TransferBankAccount =
    TransferBankAccount(
        id = id,
        bank = TransferBankAccount.Bank(
            id = bank_id,
            name = bank_name,
            isMP = isMp
        ),
        owner = owner?.name,
        identification = TransferBankAccount.Identification(
            type = TransferBankAccount.Identification.Type(
                id = owner?.identification?.type.orEmpty(),
                name = owner?.identification?.type.orEmpty(),
            ),
            number = owner?.identification?.number.orEmpty(),
            companyName = owner?.identification?.displayNumber
        ),
        branch = agency,
        number = number,
        userAlias = userAlias,
        type = TransferBankAccount.Type(
            id = type_id,
            description = type_name
        ),
        isMP = isMp,
        e2eId = e2e_id,
        additionalInfo = additionalInfo
    )
