package com.quanerex.android.smarttokenization.data

/** The security code screen can't be shown: no length is known for the card's code. */
object SecurityCodeLengthMissingException : Exception("security_code_length_missing") {
    private fun readResolve(): Any = SecurityCodeLengthMissingException
}
