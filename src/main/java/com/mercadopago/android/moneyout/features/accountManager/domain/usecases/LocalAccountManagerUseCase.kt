/*
 * Keeps an account manager local cache, supplied by its creator, as its only state.
 */
package com.mercadopago.android.moneyout.features.accountManager.domain.usecases

import com.mercadopago.android.moneyout.features.accountManager.data.datasource.local.AccountManagerLocalCache

/**
 * The cache reference is set once at construction and cannot be read from outside.
 */
class LocalAccountManagerUseCase(
        private val localAccountManagerDataSource: AccountManagerLocalCache
)
