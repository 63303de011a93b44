/*
 * Refreshes home data on demand: fetches from the remote source, passes that result through the
 * retry scheduler, stores any response it yields, then reads back local state.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.loading.remote.RemoteHomeSource
import com.quanerex.android.wallet.home.loading.retry.RetryScheduler

class ManualRefreshUseCaseImpl(
    private val remoteHomeRepository: RemoteHomeSource,
    private val localHomeRepository: LocalHomeDataSource,
    private val retryHomeService: RetryScheduler,
) {

    suspend fun refresh(lastSectionStatus: String): LoadingState? {
        val homeResponseResult = remoteHomeRepository.loadHome(lastSectionStatus)
        val homeResponse = retryHomeService.retry(homeResponseResult)
        // A null from retry skips the save, so get returns whatever was stored before.
        homeResponse?.let {
            localHomeRepository.save(it)
        }
        return localHomeRepository.get()
    }
}
