package com.quanerex.android.mp3.components.menu

/**
 * Data class representing an option in a menu
 *
 * @param text               Mandatory parameter, text of the menu option.
 * @param isSelected         Optional parameter, indicates if the menu option is selected. Default = false.
 */
data class FujiMenuOption(
    val text: String,
    val isSelected: Boolean = false
)
