package com.quanerex.android.mobile_contacts.api.result

/**
 * Invalid size error.
 *
 * Thrown when the requested page size is invalid.
 *
 */

public class InvalidSizeError(message: String) : ContactsError(message)
