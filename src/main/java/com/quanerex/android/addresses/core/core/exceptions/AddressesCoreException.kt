package com.quanerex.android.addresses.core.core.exceptions

/**
 * Base exception for the whole AddressUI lib.
 */
abstract class AddressesCoreException(
    message: String = "", throwable: Throwable? = null
) : RuntimeException(message, throwable)
