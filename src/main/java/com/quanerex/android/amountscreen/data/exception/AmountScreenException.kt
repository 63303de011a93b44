package com.quanerex.android.amountscreen.data.exception

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

/**
 * Sealed class for [Exception]s identified by an [errorCodeContext].
 * When present, the message of the [ErrorCodeContext] is used as the exception message.
 *
 * @see TimeoutException
 * @see UnknownException
 * @see NoInternetException
 */
sealed class AmountScreenException(
    open val errorCodeContext: ErrorCodeContext? = null,
    override val message: String? = null,
) : Exception(errorCodeContext?.message ?: message)
