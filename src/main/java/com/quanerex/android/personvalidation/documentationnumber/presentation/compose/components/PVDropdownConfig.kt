/*
 * Holds a dropdown's label, its default value and its option map.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components

data class PVDropdownConfig(
    val label: String,
    val defaultValue: String,
    val values: Map<String, String>
) {
    companion object
}
