/*
 * Holds a public AccountManagerRepository, by default a new AccountManagerV2RepositoryImp for each
 * instance; callers reach the repository directly, since no methods are declared.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.AccountManagerV2RepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.repositories.AccountManagerRepository

class ClearAccountManagerUseCase(
    val accountManagerV2Repository: AccountManagerRepository = AccountManagerV2RepositoryImp(),
)
