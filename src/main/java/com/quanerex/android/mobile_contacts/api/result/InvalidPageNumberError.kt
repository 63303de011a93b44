/*
 * A contacts error built from a message only, with no underlying cause.
 */
package com.quanerex.android.mobile_contacts.api.result

public class InvalidPageNumberError(message: String) : ContactsError(message)
