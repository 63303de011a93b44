/*
 * Runs the block and returns its value as a success, or returns any Exception it throws as a
 * failure.
 */
package com.quanerex.android.melidata.main.util.common

inline fun <T> safeExcecute(block: () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
