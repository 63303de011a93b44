package com.quanerex.android.mobile_contacts.api.result

/**
 * No options provided error.
 *
 * Thrown when the requested options are not provided.
 *
 */

public class NoOptionsProvidedError(message: String) : ContactsError(message)
