/*
 * Fetches the redirect settings in the background and turns the reply into navigation state and
 * stored repository flags. doWork logs the load and skip events, then runs the redirect call
 * synchronously. On a 2xx reply it passes the body to handleRedirect, which sets
 * NavigationState2.isActive and the repository's async flag. On a thrown error the work fails.
 * isActive is then left true unless the converted error is a SocketException.
 */
package com.quanerex.android.user_blocker.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanerex.android.user_blocker.data.UserBlockerRepositoryFactory
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepositoryImpl
import com.quanerex.android.user_blocker.dtos.responses.ErrorResponse
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.NavigationState2
import java.net.SocketException

class UserBlockerRedirectWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    private val tracker = UserBlockerTracker.INSTANCE

    override fun doWork(): Result {
        val repository = UserBlockerRepositoryFactory.provideRepository(applicationContext)

        tracker.sendEvent("REDIRECT/LOAD", "service_async", null, "behaviour", tracker.getScreenName(), null)
        tracker.sendEvent("REDIRECT/SKIP", "service_async", null, "behaviour", tracker.getScreenName(), null)
        try {
            // execute() blocks until the reply arrives, which suits Worker.doWork because it
            // already runs off the main thread.
            val response = repository.remoteDataSource.userBlockerService.getRedirectCall().execute()

            if (response.isSuccessful) {
                response.body().also {
                    tracker.sendEvent("ASYNC_MODE_LOAD", "service_success", null, null, null, mapOf(Pair(
                        "deeplink",
                        it?.deeplink
                    )))
                    // A 2xx reply with an empty body arrives here as null. That takes the
                    // non-blocker branch, so isActive becomes false and the async flag is set.
                    handleRedirect(it, repository)
                    return Result.success()
                }
            } else {
                // A non-2xx reply fails the work without touching the navigation state.
                tracker.sendEvent("ASYNC_MODE_LOAD", "service_error", null, null, null, null)
                return Result.failure()
            }
        } catch (e: Throwable) {
            ErrorResponse.convert(e).also {
                tracker.sendEvent("ASYNC_MODE_LOAD", "service_failure", null, null, null, null)
                // Example: a converted throwable that is a SocketException sets isActive to false.
                // Any other throwable sets it to true.
                NavigationState2.getInstance().isActive = it.throwable !is SocketException
            }

            return Result.failure()
        }
    }

    /**
     * If there are blockers, the stored async flag is cleared and forceBlocker decides
     * shouldBlock (NavigationState2.isActive). Otherwise shouldBlock is off, state may be saved,
     * and the stored async flag is set.
     */
    private fun handleRedirect(response: RedirectResponse?, repository: UserBlockerRepositoryImpl) {
        if (response != null && response.hasBlockers) {
            repository.setAsync(false)
            NavigationState2.getInstance().isActive = response.forceBlocker
        } else {
            NavigationState2.getInstance().isActive = false
            // Saving the deeplink needs both a non-null reply and saveState. The async flag below
            // is set whether or not the deeplink is saved.
            if (response != null && response.saveState) {
                repository.saveRemoteDeeplink(response.expirationDelay, response.deeplink)
                tracker.sendEvent("redirect_worker", null, null, "behaviour", tracker.getScreenName(), null)
            }
            repository.setAsync(true)
        }
    }
}
