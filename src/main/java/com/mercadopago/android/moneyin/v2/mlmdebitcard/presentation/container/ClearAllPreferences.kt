/*
 * Calls clearAll on the query-params local data source reached through the concrete repository.
 * The cast throws ClassCastException if repository is any other implementation.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.container

import com.mercadopago.android.moneyin.v2.mlmdebitcard.data.MlmDebitCardRepositoryImpl

internal suspend fun MlmDebitCardContainerViewModel.clearAllPreferences() {
    (repository as MlmDebitCardRepositoryImpl).localDataSource.queryParamsLocalDataSource.clearAll()
}
