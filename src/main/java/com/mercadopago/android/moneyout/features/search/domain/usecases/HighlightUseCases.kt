/*
 * Holds the matcher that ListenSearchProfilesUseCases runs over the dashboard response and query.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardSearchMatcher

class HighlightUseCases(
    val highlightUseCase: DashboardSearchMatcher
)
