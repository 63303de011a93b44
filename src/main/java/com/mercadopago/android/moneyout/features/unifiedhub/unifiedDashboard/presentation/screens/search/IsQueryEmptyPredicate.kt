package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.compose.runtime.State

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardState

/**
 * Returns true when the current query is null or empty.
 */
fun IsQueryEmptyPredicate(stateDelegate: State<SearchDashboardState>): () -> Boolean =
    {
        stateDelegate.value.query.isNullOrEmpty()
    }
