/*
 * Runs a suspending service call on a given dispatcher and wraps the outcome: Success holds the
 * returned value, Error holds the caught Throwable.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.utils

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

@Model
sealed class Resource<out T : Any, out E> {

    class Success<out T : Any>(val data: T) : Resource<T, Nothing>()
    class Error<out E>(val error: E) : Resource<Nothing, E>()

    companion object {
        private const val DEFAULT_HTTP_CODE = 599
        suspend fun <T : Any> callService(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): Resource<T, Throwable> {
            return withContext(dispatcher) {
                try {
                    Success(apiCall.invoke())
                } catch (throwable: UnknownHostException) {
                    // A new exception is stored in place of the caught one, so its message and
                    // stack trace are not kept.
                    Error(UnknownHostException())
                } catch (throwable: Throwable) {
                    Error(throwable)
                }
            }
        }
    }
}
