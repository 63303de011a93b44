/*
 * Exception carrying a HomeNBRErrorType and using that type's string value as its message.
 */
package com.quanerex.android.mp_home.home.data.remote.helper

internal class HomeNBRException(
    val errorType: HomeNBRErrorType,
    cause: Throwable? = null,
): Exception(errorType.value, cause)
