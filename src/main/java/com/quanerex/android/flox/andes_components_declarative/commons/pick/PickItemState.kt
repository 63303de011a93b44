package com.quanerex.android.flox.andes_components_declarative.commons.pick

/**
 * Holds selection data for a single pick element within a group.
 */
data class PickItemState(
    val value: String,
    val selected: Boolean
)
