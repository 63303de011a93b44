/*
 * Signals an invalid parameter as an AccountRecoveryException subtype carrying only a message.
 */
package com.quanerex.android.accountrecovery.exception

class InvalidParamException(message: String) : AccountRecoveryException(message)
