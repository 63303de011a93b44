package com.quanerex.android.mp3.components.menu

/**
 * Data class used for configuring a menu component.
 *
 * @param header            Optional parameter, header text of the menu. Default = null.
 * @param options           Mandatory parameter, a list of menu options.
 * @param onOptionSelect    Optional parameter, callback that gives back the selected menu option of the menu. Default = null.
 */
data class FujiMenuProperties(
    val header: String? = null,
    val options: List<FujiMenuOption>,
    val onOptionSelect: ((FujiMenuOption) -> Unit)? = null
)
