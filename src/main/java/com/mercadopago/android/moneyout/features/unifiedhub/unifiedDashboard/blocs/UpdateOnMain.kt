package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.HomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the state update on the main dispatcher.
internal suspend fun SearchState.updateOnMain(
    updateState: suspend (SearchState) -> Unit
) {
    // The caller resumes only after updateState finishes on the main thread.
    withContext(Dispatchers.Main) {
        updateState(this@updateOnMain)
    }
}

// Applies the state update on the main dispatcher.
internal suspend fun HomeState.updateOnMain(
    updateState: suspend (HomeState) -> Unit
) {
    // The receiver itself is passed to updateState, and the caller waits for it to finish.
    withContext(Dispatchers.Main) {
        updateState(this@updateOnMain)
    }
}
