/*
 * Mutable holder for bank account details, filled in field by field after creation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

/**
 * With no arguments, strings start empty, objects null and isDebitCard false; the strings are
 * nullable, so null may still be assigned later.
 */
data class AccountInfoModel(
    var accountNumber: String? = "",
    var accountType: String? = "",
    var transferBankAccount: TransferBankAccount? = null,
    var selectedBank: TransferBankAccount.Bank? = null,
    var coachMark: List<FormResponse.CoachMark>? = null,
    var referenceNumber: String? = "",
    var isDebitCard: Boolean = false,
)
