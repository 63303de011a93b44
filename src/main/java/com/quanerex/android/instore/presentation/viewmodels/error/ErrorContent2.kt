/*
 * Immutable content for the generic error screen, with every field optional, and itself an
 * InstoreErrorEvent.
 */
package com.quanerex.android.instore.presentation.viewmodels.error

import com.quanerex.android.instore.dtos.Action

data class ErrorContent2(
    val title: String? = null,
    val message: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val actions: List<Action> = emptyList(),
    val statusType: String? = null,
) : InstoreErrorEvent {

    /**
     * Prints under the label Content rather than the class name, listing all six fields.
     */
    override fun toString(): String =
        "Content(title=$title, message=$message, description=$description, icon=$icon, " +
            "actions=$actions, statusType=$statusType)"
}
