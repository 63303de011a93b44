/*
 * Outcome of an operation: a cache hit, a success with nullable data, or a failure.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model

sealed class Result2 {
    data object InCacheSuccess: Result2()

    data class Success(
        val data: Any?
    ): Result2()

    data class  Failure(
        val error: Throwable
    ): Result2()
}
