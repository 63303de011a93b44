/*
 * Runs a suspending service call and wraps the outcome in Result.Success or, for any Throwable
 * thrown, in Result.Failure carrying an ErrorResponse built from it.
 */
package com.quanerex.android.portable_widget.utils

import com.quanerex.android.portable_widget.data.Result
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse

object SafeServiceCall {

    /**
     * The declared return type is Any?, so callers must cast to the Result type.
     */
    suspend inline fun <T> makeServiceCall(crossinline block: suspend () -> T): Any? {
        return try {
            Result.Success(block())
        } catch (e: Throwable) {
            Result.Failure(ErrorResponse.fromThrowable(e))
        }
    }
}
