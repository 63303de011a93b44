/*
 * Sealed result type: either a success holding any non-null value or a failure holding a
 * throwable.
 */
package com.quanerex.android.dynamic.models

sealed class Result2 {
    companion object {}
    data class Success(val data: Any) : Result2()
    data class Failure(val exception: Throwable) : Result2()
}
