package com.quanerex.android.mobile_contacts.api.result

/**
 * Error reading or processing a contact from the platform's contact store.
 *
 * @param message Human-readable description of the error.
 * @param cause Underlying throwable for error chain inspection.
 */
public class ContactsFetchError(message: String, cause: Throwable) :
    ContactsError(message, cause)
