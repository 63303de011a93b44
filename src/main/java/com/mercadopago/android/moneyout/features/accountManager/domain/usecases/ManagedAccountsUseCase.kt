/*
 * Holds a private AccountManagerRepository passed to its constructor, and the class has no body.
 */
package com.mercadopago.android.moneyout.features.accountManager.domain.usecases

import com.mercadopago.android.moneyout.features.accountManager.domain.repositories.AccountManagerRepository

internal class ManagedAccountsUseCase(private val accountManagerRepository: AccountManagerRepository)
