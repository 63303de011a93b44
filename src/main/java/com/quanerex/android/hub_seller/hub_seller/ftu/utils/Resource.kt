/*
 * Wraps the outcome of a suspending call as either Success with its result or Error with the
 * thrown Throwable.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.utils

import com.quanerex.android.commons.serialization.annotations.Model
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Model
sealed class Resource<out T, out E> {

    class Success<T>(val data: T) : Resource<T, Nothing>()
    class Error(val error: Throwable) : Resource<Nothing, Throwable>()

    companion object {

        private const val DEFAULT_HTTP_CODE = 599

        /**
         * Runs the call on the given dispatcher, so callers can start it from the main thread;
         * nothing escapes as an exception, since every Throwable becomes an Error.
         */
        suspend fun callService(dispatcher: CoroutineDispatcher, call: suspend () -> Any): Resource<Any, Throwable> {
            return withContext(dispatcher) {
                try {
                    val response = call.invoke()
                    Success(response)
                } catch (e: UnknownHostException) {
                    Error(UnknownHostException())
                } catch (e: Throwable) {
                    Error(e)
                }
            }
        }
    }
}
