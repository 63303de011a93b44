/*
 * Loads home data from the remote source and hands the result to the retry scheduler. Whatever
 * that scheduler returns is saved locally. The caller then gets the locally stored state, not the
 * remote result itself.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.loading.remote.RemoteHomeSource
import com.quanerex.android.wallet.home.loading.retry.RetryScheduler

class LoadHomeUseCaseImpl(
    private val remoteHomeRepository: RemoteHomeSource,
    private val localHomeRepository: LocalHomeDataSource,
    private val retryHomeService: RetryScheduler
) : LoadingListener {

    suspend fun getFromRemote(highPriority: String?): LoadingState {
        var homeResult = remoteHomeRepository.loadHome(highPriority)
        val retry = retryHomeService.retry(homeResult)
        // A null from retry skips the save and leaves the previously stored state to be returned.
        retry?.let {
            localHomeRepository.save(it)
        }
        return localHomeRepository.get()
    }
}
