/*
 * Fetches the payers-growth modal for the presenter's offline flag and shows it on the home
 * fragment when both the response and the view exist.
 */
package com.quanerex.android.wallet.home.ui.home

import kotlinx.coroutines.CoroutineScope

internal class LoadPayersGrowthBlock(
    private val presenter: HomePresenter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If fetchModal throws, runCatching swallows it and no modal is shown.
        runCatching { presenter.payersGrowthInteractor.fetchModal(presenter.isOfflineFlow) }
            .onSuccess { response ->
                if (response != null) {
                    val homeView = presenter.getView() as HomeView?
                    if (homeView != null) {
                        (homeView as BaseFragment).showPayersGrowthModal(response)
                    }
                }
            }
    }
}
