/*
 * Renders the given actions as a vertical stack of full-width, large buttons in list order, spaced
 * by the theme's item gap. Each button takes its enabled flag from buttonStates by action id and
 * its hierarchy from the action's view type via ButtonUtilsX, and a tap passes that action back
 * through onActionClick.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.utilsx.ButtonUtilsX

@Composable
fun BlankModalActionButtons(
    actions: List<Action>,
    buttonStates: Map<String, Boolean>,
    onActionClick: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.stack.itemGap)
    ) {
        actions.forEach { action ->
            val isEnabled = buttonStates[action.id] ?: true
            val hierarchy = ButtonUtilsX.getHierarchy(action.viewType)
            AndesButton(
                onClick = { onActionClick(action) },
                modifier = Modifier.fillMaxWidth(),
                size = AndesButtonSize.large(),
                hierarchy = hierarchy,
                enabled = isEnabled
            ) {
                // A null label shows as empty text.
                AndesText(text = action.label ?: "")
            }
        }
    }
}
