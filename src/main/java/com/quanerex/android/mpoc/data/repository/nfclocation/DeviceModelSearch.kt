/*
 * Runs a time-limited concurrent search over groups of device model names paired with antenna
 * positions. Every job shares one deferred result, the first completion ends the wait, and all
 * jobs are cancelled afterwards.
 */
package com.quanerex.android.mpoc.data.repository.nfclocation

import com.quanerex.android.mpoc.data.repository.nfclocation.model.NfcAntennaPosition
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class DeviceModelSearch(private val repository: NfcPositionV2RepositoryImpl) {

    // Launches one job per group of device models and waits a limited time for the shared result.
    suspend fun search(
        scope: CoroutineScope,
        list: List<Pair<List<String>, NfcAntennaPosition>>
    ): Pair<String, NfcAntennaPosition>? {
        // The first complete call wins, and later calls from other jobs are ignored.
        val result = CompletableDeferred<Pair<String, NfcAntennaPosition>?>()
        val jobs = list.map {
            scope.launch {
                try {
                    repository.findModelWithPosition(
                        this,
                        it,
                        result
                    )
                } catch (e: Throwable) {
                    repository.log(e.toString())
                    // One failing job can end the whole search with null before the others finish.
                    if (!result.isCompleted) result.complete(null)
                }
            }
        }
        try {
            // Waits at most 5000 milliseconds.
            return withTimeout(SEARCH_TIMEOUT) {
                result.await()
            }
        } catch (e: TimeoutCancellationException) {
            repository.log("Search timeout: ${e.message}")
        } catch (e: Throwable) {
            throw e
        } finally {
            // Runs after success, timeout or error, so no job outlives the call.
            jobs.forEach { it.cancel() }
        }
        // Reached only after a timeout.
        return null
    }

    private companion object {
        const val SEARCH_TIMEOUT = 5000L
    }
}
