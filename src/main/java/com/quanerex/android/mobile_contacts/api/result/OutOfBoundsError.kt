package com.quanerex.android.mobile_contacts.api.result

/**
 * Out of bounds error.
 *
 * Thrown when the requested page number is outside the valid range.
 *
 */

public class OutOfBoundsError(message: String) : ContactsError(message)
