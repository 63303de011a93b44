/*
 * Passes the query parameter map to the local data source through the concrete repository. As in
 * clearAllPreferences, the cast throws ClassCastException when repository is another
 * implementation.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.container

import com.mercadopago.android.moneyin.v2.mlmdebitcard.data.MlmDebitCardRepositoryImpl

internal suspend fun MlmDebitCardContainerViewModel.saveQueryParams(queryParams: Map<String, String>) {
    (repository as MlmDebitCardRepositoryImpl).localDataSource.saveQueryParams(
        queryParams = queryParams
    )
}
