package com.quanerex.android.accountrecovery.exception

/**
 * Base of the errors the account recovery flow raises and shows by their message.
 */
open class AccountRecoveryException(message: String) : Exception(message)
