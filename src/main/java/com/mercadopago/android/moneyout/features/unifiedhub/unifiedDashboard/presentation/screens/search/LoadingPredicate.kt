package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.State

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardState

/**
 * Reads the loading flag of the current state.
 */
fun LoadingPredicate(stateDelegate: State<SearchDashboardState>): () -> Boolean =
    {
        stateDelegate.value.isLoading
    }
