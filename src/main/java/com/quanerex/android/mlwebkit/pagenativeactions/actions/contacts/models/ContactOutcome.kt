package com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models

/**
 * What a contacts read gives: the contacts found, or a failure with its message ("No contacts
 * found" when nothing matched).
 */
sealed class ContactOutcome {
    data class ContactFound(val contactResult: ContactResult) : ContactOutcome()

    data class ContactFailure(val message: String) : ContactOutcome()
}
