/*
 * Renders a full-width column of buttons, one for each visible action, and reports taps back
 * through a callback. InputFormActionsFooter asks an optional ConditionEvaluator whether each
 * action is visible and enabled. It turns the action's viewType into a button hierarchy through
 * ButtonUtilsX and passes the tapped Action unchanged to onActionClick. The private previews wrap
 * the footer in GlobalTheme with fixed sample actions, including an empty list.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.types.Behaviours
import com.quanerex.android.remedy.models.ConditionEvaluator
import com.quanerex.android.remedy.utilsx.ButtonUtilsX

/**
 * Keeps no state of its own, so what is shown and enabled is worked out again from actions and the
 * evaluator each time it recomposes.
 */
@Composable
fun InputFormActionsFooter(
    actions: List<Action>,
    modifier: Modifier = Modifier,
    conditionEvaluator: ConditionEvaluator? = null,
    onActionClick: (action: Action) -> Unit
) {
    // Nothing is drawn when there are no actions
    if (actions.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AndesTheme.colors.background.base),
        verticalArrangement = Arrangement.Top
    ) {
        // Buttons appear in list order, and a hidden action is skipped entirely, so it takes no
        // space and leaves no gap.
        actions.forEach { action ->
            val isEnabled = if (conditionEvaluator != null) {
                // Both checks pass true as the third argument. With no evaluator the else branches
                // also give true, so a footer without conditions shows every action, all of them
                // enabled.
                conditionEvaluator.evaluate(Behaviours.ENABLED, action.conditionalBehaviour, true)
            } else {
                true
            }
            val isVisible = if (conditionEvaluator != null) {
                conditionEvaluator.evaluate(Behaviours.VISIBLE, action.conditionalBehaviour, true)
            } else {
                true
            }
            // Enablement is worked out even for a hidden action, but it is used only when the
            // button is drawn.
            if (isVisible) {
                // The previews feed viewType values such as PRIMARY_LIGHT, SECONDARY_TRANSPARENT
                // and QUIET_ASK into this lookup.
                val hierarchy = ButtonUtilsX.getHierarchy(action.viewType)

                // Spacing adds up per button: contentPadding above and on both sides, then
                // itemSpacing below. Two neighbouring buttons therefore sit itemSpacing plus
                // contentPadding apart. A null label leaves the button with no text.
                AndesButton(
                    onClick = { onActionClick(action) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AndesTheme.spacing.scale.contentPadding)
                        .padding(horizontal = AndesTheme.spacing.scale.contentPadding)
                        .padding(
                            bottom = if (action == actions.last()) {
                                // Applied to the button whose action equals the final element of
                                // actions, compared with == rather than by index.
                                AndesTheme.spacing.scale.contentPadding
                            } else {
                                AndesTheme.spacing.scale.itemSpacing
                            }
                        ),
                    size = AndesButtonSize.large(),
                    hierarchy = hierarchy,
                    enabled = isEnabled,
                    content = {
                        action.label?.let { label ->
                            AndesText(text = label)
                        }
                    }
                )
            }
        }
    }
}

/**
 * With one action it is also the last, so the single button gets contentPadding on every side.
 */
@Preview(name = "Actions Footer - Single Button", showBackground = true)
@Composable
private fun InputFormActionsFooterSingle() {
    GlobalTheme {
        InputFormActionsFooter(
            actions = listOf(
                Action(
                    label = "Submit",
                    viewType = "PRIMARY_LIGHT",
                    type = "call_action",
                    conditionalBehaviour = null,
                    onClickEvent = null
                )
            ),
            onActionClick = {}
        )
    }
}

/**
 * Two actions show the itemSpacing gap between buttons and two different hierarchies together.
 */
@Preview(name = "Actions Footer - Multiple Buttons", showBackground = true)
@Composable
private fun InputFormActionsFooterMultiple() {
    GlobalTheme {
        InputFormActionsFooter(
            actions = listOf(
                Action(
                    label = "Primary",
                    viewType = "PRIMARY_LIGHT",
                    type = "call_action",
                    conditionalBehaviour = null,
                    onClickEvent = null
                ),
                Action(
                    label = "Secondary",
                    viewType = "SECONDARY_TRANSPARENT",
                    type = "call_action",
                    conditionalBehaviour = null,
                    onClickEvent = null
                )
            ),
            onActionClick = {}
        )
    }
}

/**
 * Three viewType values side by side, to compare the hierarchies ButtonUtilsX returns for each.
 */
@Preview(name = "Actions Footer - Different Hierarchies", showBackground = true)
@Composable
private fun InputFormActionsFooterHierarchies() {
    GlobalTheme {
        InputFormActionsFooter(
            actions = listOf(
                Action(
                    label = "Quiet",
                    viewType = "QUIET_ASK",
                    type = "call_action",
                    conditionalBehaviour = null,
                    onClickEvent = null
                ),
                Action(
                    label = "Transparent",
                    viewType = "SECONDARY_TRANSPARENT",
                    type = "call_action",
                    conditionalBehaviour = null,
                    onClickEvent = null
                ),
                Action(
                    label = "Light",
                    viewType = "PRIMARY_LIGHT",
                    type = "call_action",
                    conditionalBehaviour = null,
                    onClickEvent = null
                )
            ),
            onActionClick = {}
        )
    }
}

/**
 * Runs the early return: with an empty list the footer emits nothing, so only the preview
 * background shows.
 */
@Preview(name = "Actions Footer - Empty", showBackground = true)
@Composable
private fun InputFormActionsFooterEmpty() {
    GlobalTheme {
        InputFormActionsFooter(
            actions = emptyList(),
            onActionClick = {}
        )
    }
}
