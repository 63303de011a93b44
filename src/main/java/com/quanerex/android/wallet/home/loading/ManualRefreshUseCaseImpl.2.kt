/*
 * Refreshes home data on request, with the same remote, retry, save and read flow as the normal
 * load, but run entirely on the IO dispatcher.
 */
package com.quanerex.android.wallet.home.loading

import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.loading.remote.RemoteHomeSource
import com.quanerex.android.wallet.home.loading.retry.RetryScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManualRefreshUseCaseImpl(
    private val remoteHomeRepository: RemoteHomeSource,
    private val localHomeRepository: LocalHomeDataSource,
    private val retryHomeService: RetryScheduler
) : LoadingFilter {

    override suspend fun refresh(highPriority: String?): LoadingState {
        // Loading, saving and reading all happen inside this switch to the IO dispatcher, and the
        // suspended caller resumes with the final state.
        return withContext(Dispatchers.IO) {
            // Inside this block, loadHome is called on the remote source.
            with(remoteHomeRepository) {
                val retry = retryHomeService.retry(loadHome(highPriority))
                // If retry returns null, nothing is saved and the stored state stays as it was.
                retry?.let {
                    localHomeRepository.save(it)
                }
            }
            // The local read comes after the save, so a freshly saved result is what the caller
            // receives.
            localHomeRepository.get()
        }
    }
}
