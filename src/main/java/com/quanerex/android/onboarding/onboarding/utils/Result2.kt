package com.quanerex.android.onboarding.onboarding.utils

/**
 * The outcome of an onboarding request: its data, or the exception that stopped it.
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val exception: Exception) : Result2<Nothing>()
}
