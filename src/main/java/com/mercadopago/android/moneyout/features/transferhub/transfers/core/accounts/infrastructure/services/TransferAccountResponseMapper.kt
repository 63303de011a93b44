package com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount

/**
 * Converts the API response into the domain model.
 */
fun TransferAccountResponse.toBankAccount(): TransferBankAccount =
    TransferBankAccount(
        id = id,
        bank = TransferBankAccount.Bank(
            bankId,
            bankName,
            false
        ),
        ownerName = owner?.name,
        identification = TransferBankAccount.Identification(
            type = (owner?.identification?.type ?: "").let { TransferBankAccount.Identification.Type(it, it) },
            number = owner?.identification?.number ?: "",
            displayNumber = owner?.identification?.displayNumber
        ),
        agency = agency,
        number = number,
        alias = alias,
        type = TransferBankAccount.Type(id = typeId, name = typeName),
        email = owner?.email,
        reference = reference,
        concept = concept
    )
