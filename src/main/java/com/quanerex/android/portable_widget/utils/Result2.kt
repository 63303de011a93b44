package com.quanerex.android.portable_widget.utils

/**
 * States of a load; Loading2 and Empty carry no data.
 */
sealed class Result2 {
    object Loading2 : Result2()
    data class Success(val data: Any?) : Result2()
    data class Error(val message: Any?) : Result2()
    object Empty : Result2()

    // Only an Error carries a message; every other state yields null
    val errorMessage: Any?
        get() = (this as? Error)?.message
}
