package com.quanerex.android.authchallenges.phonevalidation.data

/**
 * State of a phone-validation request as the screens observe it: loading, a response, or an
 * error (a [com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerError] when the
 * server explained it, or the failure itself).
 */
sealed class PVRequestResult<out T> {

    class LoadingResource<out T> : PVRequestResult<T>()

    class PVResultSuccess<out T>(val response: T) : PVRequestResult<T>() {
        /** Same as [response]. */
        val data: T get() = response
    }

    class ErrorResource<out T>(val e: Throwable?) : PVRequestResult<T>()
}
