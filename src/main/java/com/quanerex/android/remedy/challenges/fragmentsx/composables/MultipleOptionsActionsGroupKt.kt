/*
 * Renders a full-width, padded column of large buttons, one per action, whose visibility and
 * enabled state follow whether any option in optionList is checked. For each action, its
 * conditionalBehaviour map is read under the ENABLED and VISIBLE behaviours, and the condition
 * found decides the matching flag. A null map or a missing entry leaves that flag true. Clicks
 * hand the action back through onActionClick.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.types.Behaviours
import com.quanerex.android.remedy.dtos.types.Conditions
import com.quanerex.android.remedy.utilsx.ButtonUtilsX

@Composable
fun MultipleOptionsActionsGroup(
    modifier: Modifier = Modifier,
    actions: List<Action>,
    optionList: List<MultipleOption.Option>,
    onActionClick: (Action) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AndesTheme.spacing.inset.standard),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.standard),
    ) {
        // The any-checked test is repeated for each action, but it gives the same answer every
        // time, since optionList does not change inside the loop.
        actions.forEach { action ->
            val isAnyOptionSelected = optionList.any { it.isChecked }
            val areAllOptionsUnselected = isAnyOptionSelected.not()

            // For example, with no option checked, an action mapped to Conditions.ENABLED is
            // disabled and one mapped to Conditions.DISABLED is enabled; checking any option
            // reverses both.
            val enabled = when (action.conditionalBehaviour?.get(Behaviours.ENABLED)) {
                Conditions.ENABLED -> isAnyOptionSelected
                Conditions.DISABLED -> areAllOptionsUnselected
                else -> true
            }

            // VISIBLE uses the same mapping as ENABLED, so a Conditions.ENABLED entry shows the
            // button only while some option is checked.
            val visible = when (action.conditionalBehaviour?.get(Behaviours.VISIBLE)) {
                Conditions.ENABLED -> isAnyOptionSelected
                Conditions.DISABLED -> areAllOptionsUnselected
                else -> true
            }

            // A hidden action is skipped entirely rather than drawn disabled.
            if (visible) {
                // Keyed on onActionClick and action, the same click lambda is reused across
                // recompositions until either value changes.
                val onClick: () -> Unit = remember(onActionClick, action) {
                    {
                        onActionClick(action)
                    }
                }

                AndesButton(
                    onClick = onClick,
                    size = AndesButtonSize.large(),
                    modifier = Modifier.fillMaxWidth(),
                    hierarchy = ButtonUtilsX.getHierarchy(action.viewType),
                    enabled = enabled,
                ) {
                    // A null label gives a button with empty text.
                    AndesText(text = action.label.orEmpty())
                }
            }
        }
    }
}
