/*
 * Outcome of repository calls: untyped success data or a caught exception.
 */
package com.quanerex.android.creditcard.changepin.utils

sealed class Result2 {
    data class Success(val data: Any?) : Result2()
    data class Failure(val exception: Exception) : Result2()
}
