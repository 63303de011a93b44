/*
 * Bundles a body state and a query into the pair that FilterByQueryFlatMapLatest takes.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases

import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState

class FilterByQueryPairMapper() {

    suspend operator fun invoke(bodyState: BodyState, query: String?): Pair<BodyState, String?> {
        return bodyState to query
    }
}
