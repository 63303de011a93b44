package com.quanerex.android.mp3.components.textfield.split

/**
 * Sealed interface defining the contract for dropdown components used in text fields.
 *
 * This interface serves as a marker contract for dropdown components that can be
 * used within a text field.
 *
 */
sealed interface FujiTextFieldDropdown {

    /**
     * Represents a floating menu dropdown component.
     *
     * This data class allows the creation of a floating menu that can display
     * various options with support for positioning, state management, and user interaction.
     *
     * @property placeholder the placeholder text displayed when no value is selected.
     * @property text the currently selected text displayed.
     * @property header an optional header text displayed above the menu.
     * @property options a list of available options in the menu.
     * @property expanded whether the menu is currently expanded.
     * @property onSelect callback triggered when an option is selected.
     * @property position the position of the dropdown.
     * @property disabled whether the menu is disabled.
     * @property selected an optional selected option object.
     * @property onClick callback triggered when the dropdown is clicked.
     * @property onDismissRequest callback triggered when the menu should be dismissed.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class FloatingMenu(
        val placeholder: String,
        val text: String = "",
        val header: String? = null,
        val options: List<FujiTextFieldFloatingMenuOption>,
        val expanded: Boolean = false,
        val onSelect: (FujiTextFieldFloatingMenuOption) -> Unit,
        val position: FujiTextFieldSplitPosition = FujiTextFieldSplitPosition.LEFT,
        val disabled: Boolean = false,
        val selected: FujiTextFieldFloatingMenuOption? = null,
        val onClick: () -> Unit,
        val onDismissRequest: () -> Unit
    ) : FujiTextFieldDropdown
}
