package com.quanerex.android.amountscreen.di.provider

import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState

/**
 * Where the amount screen reads whether the user shows or hides balances: the home's shared
 * [BankingBalanceState], so the amount field's balance row starts as the home left it.
 */
class BalanceProvider internal constructor(internal val bankingBalanceState: BankingBalanceState)
