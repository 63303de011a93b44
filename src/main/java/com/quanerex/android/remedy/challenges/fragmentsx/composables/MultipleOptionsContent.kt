/*
 * Draws a screen with a scrolling list of checkable options above a footer of buttons. Each box
 * shows the option's own isChecked value, and taps go out through onOptionSelected. The caller
 * therefore owns the selection and must pass an updated optionList for a box to change. The footer
 * shows either a group of several actions or one primary button, chosen by what the caller
 * supplies. The previews at the end render each of those footer cases.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.MultipleOption

/**
 * The function holds no state of its own; every value it draws comes from its parameters. The
 * enabled flag reaches only the single primary button, never the actions group.
 */
@Composable
internal fun MultipleOptionsContent(
    modifier: Modifier = Modifier,
    optionList: List<MultipleOption.Option>,
    primaryAction: Action?,
    actions: List<Action>?,
    enabled: Boolean,
    onOptionSelected: (MultipleOption.Option, Boolean) -> Unit,
    onPrimaryButtonClick: (Action) -> Unit,
    onActionClick: (Action) -> Unit
) {
    // The list weighs 1f, so it takes all height the footer leaves over. This keeps the buttons
    // pinned to the bottom while the options scroll.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Lista de opciones
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(
                    horizontal = AndesTheme.spacing.tokens.contentSpacing,
                    vertical = AndesTheme.spacing.tokens.listVerticalSpacing
                ),
        ) {
            // Each row passes the option itself and the new checked value to onOptionSelected.
            // Nothing changes until the caller recomposes with an option whose isChecked differs.
            items(optionList) { option ->
                MultipleOptionsCheckboxItem(
                    item = option,
                    isChecked = option.isChecked,
                    onCheckedChange = { isChecked ->
                        onOptionSelected(option, isChecked)
                    }
                )
            }
        }

        // Action buttons
        if (!actions.isNullOrEmpty()) {
            // A non-null, non-empty actions list wins over primaryAction. It also receives
            // optionList, so the group can see the current selection. With actions null or empty
            // and primaryAction null, no footer is drawn.
            MultipleOptionsActionsGroup(
                actions = actions,
                items = optionList,
                onActionClick = onActionClick
            )
        } else if (primaryAction != null) {
            // This button is reached only when actions is null or empty. All four previews pass
            // emptyList() or a filled list, so the first three land here.
            AndesButton(
                onClick = { onPrimaryButtonClick(primaryAction) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AndesTheme.spacing.tokens.contentSpacing),
                size = AndesButtonSize.large(),
                enabled = enabled
            ) {
                // A null label gives orEmpty() an empty string, so the button still renders, but
                // without text.
                AndesText(text = primaryAction.label.orEmpty())
            }
        }
    }
}

/**
 * This preview uses previewSelected() options with the primary button enabled.
 */
@Preview(name = "Non-Exclusive Options Selected", showBackground = true)
@Composable
private fun PreviewContentNonExclusive() {
    // Every preview is wrapped in GlobalTheme, so the AndesTheme spacing tokens used above
    // resolve.
    GlobalTheme {
        MultipleOptionsContent(
            optionList = MultipleOptionsLambdas.previewSelected(),
            primaryAction = Action(
                id = "action",
                label = "Confirm",
                target = "app://home.example/home_page",
                type = "primary"
            ),
            actions = emptyList(),
            enabled = true,
            onOptionSelected = { _, _ -> },
            onPrimaryButtonClick = {},
            onActionClick = {}
        )
    }
}

/**
 * This preview is the same as the previous one, except its options come from previewWithDetails().
 */
@Preview(name = "Exclusive Option Selected", showBackground = true)
@Composable
private fun PreviewContentExclusive() {
    GlobalTheme {
        MultipleOptionsContent(
            optionList = MultipleOptionsLambdas.previewWithDetails(),
            primaryAction = Action(
                id = "action",
                label = "Confirm",
                target = "app://home.example/home_page",
                type = "primary"
            ),
            actions = emptyList(),
            enabled = true,
            onOptionSelected = { _, _ -> },
            onPrimaryButtonClick = {},
            onActionClick = {}
        )
    }
}

/**
 * With enabled set to false, this preview shows the primary button disabled next to unselected
 * options.
 */
@Preview(name = "Button Disabled", showBackground = true)
@Composable
private fun PreviewContentButtonDisabled() {
    GlobalTheme {
        MultipleOptionsContent(
            optionList = MultipleOptionsLambdas.previewUnselected(),
            primaryAction = Action(
                id = "action",
                label = "Confirm",
                target = "app://home.example/home_page",
                type = "primary"
            ),
            actions = emptyList(),
            enabled = false,
            onOptionSelected = { _, _ -> },
            onPrimaryButtonClick = {},
            onActionClick = {}
        )
    }
}

/**
 * Here primaryAction is null and two actions are given, so the footer goes through
 * MultipleOptionsActionsGroup.
 */
@Preview(name = "Multiple Actions", showBackground = true)
@Composable
private fun PreviewContentMultipleActions() {
    GlobalTheme {
        MultipleOptionsContent(
            optionList = MultipleOptionsLambdas.previewTwoActions(),
            primaryAction = null,
            actions = listOf(
                Action(
                    id = "primary",
                    label = "See my options",
                    target = "app://home.example/home_page",
                    type = "primary"
                ),
                Action(
                    id = "secondary",
                    label = "See other establishments",
                    target = "app://home.example/home_page",
                    type = "secondary"
                )
            ),
            enabled = true,
            onOptionSelected = { _, _ -> },
            onPrimaryButtonClick = {},
            onActionClick = {}
        )
    }
}
