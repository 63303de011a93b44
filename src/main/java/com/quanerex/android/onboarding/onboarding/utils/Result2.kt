/*
 * Represents an outcome as either Success, carrying any nullable value, or Error, carrying an
 * exception.
 */
package com.quanerex.android.onboarding.onboarding.utils

sealed class Result2 {
    data class Success(val data: Any?) : Result2()
    data class Error(val exception: Exception) : Result2()
}
