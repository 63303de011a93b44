/*
 * Stores each emitted notification count in the UI state; update applies the copy atomically, so
 * concurrent changes to other fields survive.
 */
package com.quanerex.android.mp_home.home.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FetchNotificationsCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel._uiState.update { it.copy(notificationCount = value) }
    }
}
