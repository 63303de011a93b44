package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.State

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardState

/**
 * Returns true while the current state has no pending request.
 */
fun IsActivePredicate(stateDelegate: State<SearchDashboardState>): () -> Boolean =
    {
        stateDelegate.value.pendingRequest == null
    }
