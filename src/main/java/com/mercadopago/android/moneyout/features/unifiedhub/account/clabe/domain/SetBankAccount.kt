/*
 * Action carrying the bank account details looked up for a card, which may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse

data class SetBankAccount(val bankAccountResponse: BankAccountResponse?) : ClabeAction
