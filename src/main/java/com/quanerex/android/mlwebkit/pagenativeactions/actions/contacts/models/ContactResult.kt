package com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models

/**
 * A page of contacts with its paging flags; it is sent to the web page as JSON. Each contact is
 * the map of its fields (name, phone numbers, the extra fields asked for).
 */
data class ContactResult(
    val contacts: List<Map<String, Any?>>,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
) {
    /**
     * The fields of the contact a lookup by id found (the first one), empty when there is none.
     */
    fun fields(): Map<String, Any?> = contacts.firstOrNull().orEmpty()
}
