/*
 * Loads home sections for the given status string through the presenter's manual-refresh use case.
 */
package com.quanerex.android.wallet.home.ui.home

import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.LoadingStatusRepository

internal class ManualRefreshLoadingAction(
    private val presenter: HomePresenter,
    private val homeSectionsStatus: String,
) : suspend () -> LoadingState {

    override suspend fun invoke(): LoadingState {
        // Throws ClassCastException if the use case is not a LoadingStatusRepository.
        return (presenter.manualRefreshUseCase as LoadingStatusRepository).load(homeSectionsStatus)
    }
}
