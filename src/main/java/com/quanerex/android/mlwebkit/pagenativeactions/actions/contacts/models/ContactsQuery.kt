package com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models

/**
 * One page of a contacts query as the web page asks for it. A null extraFields asks for the
 * default fields only.
 */
data class ContactsQuery(
    val pageSize: Int,
    val pageOffset: Int,
    val filter: String?,
    val extraFields: List<String>?,
)
