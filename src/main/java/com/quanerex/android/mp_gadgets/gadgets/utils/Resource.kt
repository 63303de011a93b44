/*
 * Models a call outcome as success or error; callService runs a suspending block on the given
 * dispatcher and wraps either its result or the exception it throws.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Model
internal sealed class Resource<out T, out E> {
    class SuccessResource<out T>(val value: T) : Resource<T, Nothing>()
    class ErrorResource<out E>(val exception: E) : Resource<Nothing, E>()


    companion object {

        suspend fun <T> callService(
            dispatcher: CoroutineDispatcher,
            block: suspend () -> T
        ): Resource<T, Throwable> =
            withContext(dispatcher) {
                // Any Throwable the block throws comes back as an ErrorResource rather than
                // propagating to the caller.
                try {
                    SuccessResource(block())
                } catch (throwable: Throwable) {
                    ErrorResource(throwable)
                }
            }
    }
}
