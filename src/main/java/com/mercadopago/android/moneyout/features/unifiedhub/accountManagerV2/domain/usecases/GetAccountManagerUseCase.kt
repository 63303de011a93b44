package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.AccountManagerV2RepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.repositories.AccountManagerRepository

/**
 * Each default construction creates a separate repository; pass one in to share state.
 */
class GetAccountManagerUseCase(
    internal val repository: AccountManagerRepository = AccountManagerV2RepositoryImp(),
)
