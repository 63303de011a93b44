package com.quanerex.android.mobile_contacts.api.result

/**
 * Base class for all contacts-related errors in the library.
 *
 * This hierarchy provides a type-safe way to handle different
 * failure scenarios.
 */
public open class ContactsError : RuntimeException {
    /**
     * Extends RuntimeException, so every subclass is unchecked and needs no throws declaration.
     */
    public constructor(message: String) : super(message)
    public constructor(message: String, cause: Throwable) : super(message, cause)
}
