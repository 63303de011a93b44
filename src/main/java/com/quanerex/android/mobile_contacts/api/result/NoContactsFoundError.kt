package com.quanerex.android.mobile_contacts.api.result

/**
 * No contacts found error.
 *
 * Thrown when no contacts exist on the device.
 *
 */

public class NoContactsFoundError(message: String) : ContactsError(message)
