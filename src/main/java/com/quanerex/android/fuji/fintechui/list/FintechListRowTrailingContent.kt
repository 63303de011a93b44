/*
 * Describes what sits at the trailing end of a list row: a button, switch, text link, chevron,
 * accordion chevron or overflow menu. The class is public but every variant is internal, so
 * outside code can only obtain values through the public companion factories. Callers hold their
 * own state and pass it in, such as a switch's selected flag or an accordion's expanded flag,
 * together with the callbacks that report changes.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2

sealed class FintechListRowTrailingContent {

    /**
     * label and icon are both nullable, so a button may carry text, an icon or both;
     * contentDescription serves accessibility.
     */
    internal data class Button(
        val label: String?,
        val onClick: () -> Unit,
        val icon: ImageVector?,
        val hierarchy: AndesButtonHierarchy2,
        val contentDescription: String?,
    ) : FintechListRowTrailingContent()

    /**
     * Holds no state of its own: the caller keeps selected and updates it from onSelectedChange.
     */
    internal data class Switch(
        val selected: Boolean,
        val onSelectedChange: (Boolean) -> Unit
    ) : FintechListRowTrailingContent()

    internal data class TextLink(
        val text: String,
        val arrow: Boolean,
        val onClick: () -> Unit,
    ) : FintechListRowTrailingContent()

    internal data object Chevron : FintechListRowTrailingContent()

    /**
     * expanded selects which way the chevron points; the caller toggles it.
     */
    internal data class AccordionChevron(val expanded: Boolean) : FintechListRowTrailingContent()

    internal data class OverflowMenu(
        val onClick: () -> Unit,
    ) : FintechListRowTrailingContent()

    companion object {

        /**
         * Returns the shared Chevron singleton, so every call gives the same instance.
         */
        @Composable
        fun chevron(): FintechListRowTrailingContent = Chevron

        @Composable
        internal fun expandableChevron(expanded: Boolean): FintechListRowTrailingContent = AccordionChevron(expanded)

        @Composable
        fun overflowMenu(
            onClick: () -> Unit
        ): FintechListRowTrailingContent = OverflowMenu(onClick = onClick)
    }
}
