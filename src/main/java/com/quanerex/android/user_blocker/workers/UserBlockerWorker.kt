/*
 * Background WorkManager job that calls the redirect endpoint once and records whether the
 * returned deeplink equals the finish deeplink resource. Before the call it marks the session
 * inactive and sends two tracking events. A successful response is tracked, may save state, and
 * sets repository.finished. Any unsuccessful response or thrown error is tracked and returns
 * failure, which WorkManager does not retry.
 */
package com.quanerex.android.user_blocker.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanerex.android.user_blocker.R
import com.quanerex.android.user_blocker.data.factory.RepositoryFactory
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepository
import com.quanerex.android.user_blocker.dtos.responses.ErrorResponse
import com.quanerex.android.user_blocker.networking.client.ApiClientProvider
import com.quanerex.android.user_blocker.session.UserBlockerSession
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker

class UserBlockerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val service = ApiClientProvider
            .instance()
            .createService(applicationContext,
                "https://api.example/mobile/")
        val repository = RepositoryFactory
            .create(service, applicationContext) as UserBlockerRepository

        UserBlockerSession.getInstance().sessionActive = false
        UserBlockerTracker.getInstance().track(applicationContext, "REDIRECT/LOAD", "service_async")
        UserBlockerTracker.getInstance().track(applicationContext, "REDIRECT/SKIP", "service_async")

        return try {
            // execute() runs the call synchronously, which fits doWork running on a background
            // thread.
            val response = repository.redirectCall().execute()
            if (response.isSuccessful) {
                val body = response.body()
                // With a null body the resource string is compared against null, so the result is
                // false.
                val finishDeepLink = applicationContext.getString(R.string.user_blocker_finish_deeplink) == body?.deeplink
                UserBlockerTracker.getInstance().track(applicationContext, "ASYNC_MODE_LOAD", "service_success",
                    mapOf("deeplink" to body?.deeplink))
                // State is saved only when all three conditions hold; saveState true with a
                // different deeplink saves nothing.
                if (body != null && body.saveState && finishDeepLink)
                    repository.saveState(body.deeplink, body.expirationDelay)

                // Set even when nothing was saved, so finished is false for any other deeplink.
                repository.finished = finishDeepLink
                Result.success()
            } else {
                UserBlockerTracker.getInstance().track(applicationContext, "ASYNC_MODE_LOAD", "SERVICE_ERROR", mapOf("verbose" to response.message()))
                Result.failure()
            }
        } catch (exception: Throwable) {
            // Any throwable, including I/O errors from execute(), is reduced to a type and message
            // for tracking.
            val errorResponse = ErrorResponse.convert(exception)
            UserBlockerTracker.getInstance().track(applicationContext, "ASYNC_MODE_LOAD", errorResponse.type, mapOf("verbose" to errorResponse.message))
            Result.failure()
        }
    }

}
