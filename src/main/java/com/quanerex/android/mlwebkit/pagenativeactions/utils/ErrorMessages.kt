/*
 * Maps any Throwable to one message string. Errors from the contacts library get a fixed sentence
 * for each known subtype, and other throwables use their localized message.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

import com.quanerex.android.mobile_contacts.api.result.ContactsError
import com.quanerex.android.mobile_contacts.api.result.ContactsPermissionError
import com.quanerex.android.mobile_contacts.api.result.InvalidSizeError
import com.quanerex.android.mobile_contacts.api.result.NoContactsFoundError
import com.quanerex.android.mobile_contacts.api.result.OutOfBoundsError

object ErrorMessages {
    /**
     * A non-contacts error whose localizedMessage is null gives "Unknown error".
     */
    fun describeError(error: Throwable): String =
        when (error) {
            is ContactsError -> {
                // Other ContactsError types fall to the template, so a null message reads "Error:
                // null".
                when (error) {
                    is ContactsPermissionError ->
                        "Permission Denied: The app does not have permission to access contacts."

                    is InvalidSizeError ->
                        "The operation could not be completed because pageSize is zero or less."

                    is OutOfBoundsError ->
                        "The operation could not be completed because there are no contacts at the provided pageOffset."
                    is NoContactsFoundError ->
                        "No contacts found"
                    else ->
                        "Error: ${error.message}"
                }
            }
            else -> error.localizedMessage ?: "Unknown error"
        }
}
