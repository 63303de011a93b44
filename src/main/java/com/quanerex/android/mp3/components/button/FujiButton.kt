package com.quanerex.android.mp3.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.button.action.ButtonAction
import com.quanerex.android.mp3.components.button.dropdown.ButtonDropdown
import com.quanerex.android.mp3.components.button.group.ButtonGroup
import com.quanerex.android.mp3.components.button.simple.ButtonSimple

/**
 * FujiButton groups the Composable functions that display button components.
 * It supports action, dropdown, group and simple variants.
 *
 * @property Action Composable function to display an action button in Fuji Design System.
 * @property Dropdown Composable function to display a button with a dropdown menu.
 * @property Group Composable function to display a group of buttons.
 * @property Simple Composable function to display a standard button.
 */
@Deprecated("This component is deprecated. Please migrate to AndesButton from AndesX Design System.")
public object FujiButton {
    /**
     * Composable function to display an action button in the Fuji Design System.
     *
     * @param properties The properties for the button.
     * @param modifier Modifier to apply to the button.
     */
    @Deprecated("This component is deprecated. Please migrate to AndesIconButton from AndesX Design System.")
    @Composable
    public fun Action(
        properties: FujiButtonProperties.Action,
        modifier: Modifier = Modifier,
    ) {
        // Pure pass-through: properties and modifier reach ButtonAction unchanged, so any layout
        // or behaviour change belongs in ButtonAction, not in this wrapper.
        ButtonAction(
            properties = properties,
            modifier = modifier
        )
    }

    /**
     * Composable function to display a button with a dropdown menu.
     *
     * @param properties The properties for the dropdown button.
     * @param modifier Modifier to apply to the dropdown button.
     */
    @Deprecated("This component is deprecated. Please migrate to AndesButtonSplit from AndesX Design System.")
    @Composable
    public fun Dropdown(
        properties: FujiButtonProperties.Dropdown,
        modifier: Modifier = Modifier,
    ) {
        // Only the Dropdown subtype of FujiButtonProperties is accepted, so passing another
        // variant's properties fails at compile time rather than at runtime.
        ButtonDropdown(
            properties = properties,
            modifier = modifier
        )
    }

    /**
     * Composable function to display a group of buttons.
     *
     * @param properties Configuration properties for the button group.
     * @param modifier Modifier to apply to the button group container
     */
    @Deprecated("This component is deprecated. Please migrate to AndesButtonGroup from AndesX Design System.")
    @Composable
    public fun Group(
        properties: FujiButtonProperties.Group,
        modifier: Modifier = Modifier,
    ) {
        // The modifier is handed to ButtonGroup as is; per the doc above it applies to the group
        // container, not to each button inside it.
        ButtonGroup(
            properties = properties,
            modifier = modifier
        )
    }

    /**
     * Composable function to display a standard button in the Fuji design system.
     *
     * @param properties The properties of the button.
     * @param modifier Modifier to apply to the button.
     */
    @Deprecated("This component is deprecated. Please migrate to AndesButton from AndesX Design System.")
    @Composable
    public fun Simple(
        properties: FujiButtonProperties.Simple,
        modifier: Modifier = Modifier,
    ) {
        // Named arguments keep properties and modifier matched even if ButtonSimple's parameter
        // order changes.
        ButtonSimple(
            properties = properties,
            modifier = modifier
        )
    }
}
