/*
 * Exposes a LocalAccountStore, defaulting to the shared LocalAccountStore.instance rather than a
 * new store.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.datasource.local.LocalAccountStore

class LocalAccountUseCase(
    val localAccountManagerV2DataSource: LocalAccountStore = LocalAccountStore.instance,
)
