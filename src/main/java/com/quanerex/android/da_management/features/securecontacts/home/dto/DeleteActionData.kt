/*
 * Pairs an action type with the id of the contact it targets.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

data class DeleteActionData (
    val type: Action.Type,
    val contactId: String
)
