package com.quanerex.android.amountscreen.data.exception

/**
 * [AmountScreenException] that is thrown when there is not internet connection.
 */
class NoInternetException(override val message: String) : AmountScreenException(message = message)
