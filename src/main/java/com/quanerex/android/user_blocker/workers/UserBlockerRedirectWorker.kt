/*
 * Fetches redirect settings in background work and turns the result into blocking state. `doWork`
 * logs tracking events, runs the redirect request synchronously, and hands a successful body to
 * `handleRedirect`. `handleRedirect` sets the shared `BlockerState` `shouldBlock` flag and the
 * blocked flag in the repository's local storage. On a thrown error, only `shouldBlock` is
 * changed, based on the error's type.
 */
package com.quanerex.android.user_blocker.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanerex.android.user_blocker.data.BlockerRepositoryProvider
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepository
import com.quanerex.android.user_blocker.dtos.responses.ErrorResponse
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import com.quanerex.android.user_blocker.tracking.BlockerTracker
import com.quanerex.android.user_blocker.utils.BlockerState
import java.net.SocketException

class UserBlockerRedirectWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    private val tracker = BlockerTracker

    override fun doWork(): Result {
        val repository = BlockerRepositoryProvider.provideRepository(applicationContext) as UserBlockerRepository

        // Both the load and skip events are logged before the request, whatever its outcome.
        tracker.trackEvent("REDIRECT/LOAD", "service_async", behaviour = "behaviour", flowId = tracker.sessionId())
        tracker.trackEvent("REDIRECT/SKIP", "service_async", behaviour = "behaviour", flowId = tracker.sessionId())
        try {
            val response = repository.remote.api.fetchRedirect().execute()

            if (response.isSuccessful) {
                // A successful response can still carry a null body. `handleRedirect` then takes
                // the no-blocker path.
                response.body().also {
                    tracker.trackEvent("ASYNC_MODE_LOAD", "service_success", extraData = mapOf(Pair(
                        "deeplink",
                        it?.deeplink
                    )))
                    handleRedirect(it, repository)
                    return Result.success()
                }
            } else {
                tracker.trackEvent("ASYNC_MODE_LOAD", "service_error")
                return Result.failure()
            }
        } catch (e: Throwable) {
            ErrorResponse.convert(e).also {
                tracker.trackEvent("ASYNC_MODE_LOAD", "service_failure")
                // A `SocketException` clears `shouldBlock`, and any other converted error sets it.
                // For example, a dropped connection leaves blocking off.
                BlockerState.get().shouldBlock = it.throwable !is SocketException
            }

            return Result.failure()
        }
    }

    /**
     * The two flags move in opposite directions. With blockers, the stored blocked flag is set
     * false and `shouldBlock` copies `forceBlocker`. Otherwise, `shouldBlock` is false and the
     * stored flag is set true. A null response, for example, gives `shouldBlock` false, no saved
     * state, and `setBlocked(true)`.
     */
    private fun handleRedirect(response: RedirectResponse?, repository: UserBlockerRepository) {
        val localDataSource = repository.local
        if (response != null && response.hasBlockers) {
            localDataSource.storage.setBlocked(false)
            BlockerState.get().shouldBlock = response.forceBlocker
        } else {
            BlockerState.get().shouldBlock = false
            if (response != null && response.saveState) {
                // State is saved only when the response asks for it, using the response's
                // expiration delay and deeplink.
                repository.saveState(response.expirationDelay, response.deeplink)
                tracker.trackAction("redirect_worker", "behaviour", tracker.sessionId())
            }
            localDataSource.storage.setBlocked(true)
        }
    }
}
