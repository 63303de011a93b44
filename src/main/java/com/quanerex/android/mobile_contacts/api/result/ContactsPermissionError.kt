package com.quanerex.android.mobile_contacts.api.result

/**
 * Permission denied error.
 *
 * Thrown when the app lacks READ_CONTACTS permission.
 *
 */

public class ContactsPermissionError(message: String) : ContactsError(message)
