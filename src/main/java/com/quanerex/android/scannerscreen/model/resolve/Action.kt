package com.quanerex.android.scannerscreen.model.resolve

/**
 *
 * @property id The action identifier.
 * @property label The label for the action.
 * @property link The link to the action.
 * @property type The type of the action.
 */
internal data class Action(
    val id: String,
    val label: String,
    val link: String,
    val type: String
)
