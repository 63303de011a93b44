/*
 * Restarts the home auto-refresh with the interval, tag and filters from the given config, and
 * passes only errors to an auto-refresh callback.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.commons.model.handleResponse
import com.quanerex.android.discounts.payers.home.domain.models.AutoRefreshConfigurerModel

class StartAutoRefreshTimerAction(
    private val viewModel: HomeViewModelLegacy,
    private val config: AutoRefreshConfigurerModel
) {
    suspend operator fun invoke() {
        // Success is not handled here, because only an errorCallback is passed.
        viewModel.homeInteractor.refreshAutoRefresh(
            config.interval,
            config.tag,
            config.filters
        ).handleResponse(
            errorCallback = AutoRefreshResultCallback(
                viewModel,
                11
            )
        )
    }
}
