/*
 * Copies the state's query into the shared transfer session, throttled through a local mirror so
 * that only clears and large jumps are written.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import androidx.compose.runtime.MutableState
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowSession
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState
import kotlin.math.abs

internal suspend fun syncSearchQueryToRepository(
    uiState: SearchDashboardState,
    repository: TransferFlowSession,
    localSearchQuery: MutableState<String>
) {
    val query = uiState.query ?: ""
    // With a local "ab", the query "abcd" differs by 2 and is skipped, while "abcdef" differs by 4
    // and is stored. An empty query is stored whenever it differs.
    if (query != localSearchQuery.value && (query.isEmpty() || abs(query.length - localSearchQuery.value.length) > 3)) {
        localSearchQuery.value = query
        repository.searchQuery = query
    }
}
