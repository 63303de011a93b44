/*
 * Converts an account object from the confirm-amount response into the transfer domain's
 * TransferBankAccount, copying its fields across with a few renamings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.mappers

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.ConfirmAmountResponse

/**
 * Both the identification type's id and its name take owner.identification.type. The bank's third
 * argument is always false. The response's agency maps to branch, and type_id and type_name map to
 * the account type.
 */
fun ConfirmAmountResponse.AccountConfirmResponse.toTransferBankAccount(): TransferBankAccount = TransferBankAccount(
    id = id,
    bank = TransferBankAccount.Bank(bankId, bankName, false),
    owner = owner.name,
    identification = TransferBankAccount.Identification(
        TransferBankAccount.Identification.Type(
            id = owner.identification.type,
            name = owner.identification.type
        ),
        owner.identification.number,
        owner.identification.displayNumber
    ),
    branch = agency,
    number = number,
    type = TransferBankAccount.Type(type_id, type_name),
    email = owner.email
)
