/*
 * Renders a scrolling, full-width list of selectable options, optionally followed by a button that
 * asks the caller to expand. OptionsListContent turns each Value into a clickable row through
 * OptionsListItem. A tap reports that option's value string through onOptionSelected. The closing
 * button appears only when showExpand is true and both action and onExpand are supplied. The two
 * previews show two ways the button stays hidden: one sets showExpand to false, the other passes a
 * null action.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Value
import com.quanerex.android.remedy.widgetsx.LinkableLabelX

/**
 * Selection passes option.value, not the displayed label, to onOptionSelected, so callers match on
 * the value string.
 */
@Composable
fun OptionsListContent(
    modifier: Modifier = Modifier,
    options: List<Value>,
    action: Action? = null,
    showExpand: Boolean = true,
    onOptionSelected: (String) -> Unit,
    onExpand: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The options and the button share one LazyColumn, so the button scrolls with the list and
        // is laid out after the last option.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                top = AndesTheme.spacing.base.small,
                bottom = AndesTheme.spacing.base.small
            )
        ) {
            items(options) { option ->
                OptionsListItem(option, { onOptionSelected(option.value) })
            }
            // All three checks must pass; for example, showExpand true with a null action renders
            // no button. The null checks also let action and onExpand be used as non-null inside
            // the item.
            if (showExpand && action != null && onExpand != null) {
                item {
                    // Separates the button from the last option row.
                    Spacer(modifier = Modifier.height(AndesTheme.spacing.base.large))
                    AndesButton(
                        onClick = { onExpand() },
                        size = AndesButtonSize.large(),
                        hierarchy = AndesButtonHierarchy2.loud(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AndesTheme.spacing.base.large,
                                end = AndesTheme.spacing.base.large,
                                bottom = AndesTheme.spacing.base.large
                            )
                    ) {
                        AndesText(
                            text = action.label.orEmpty(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun OptionsListItem(option: Value, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A null label becomes empty markup; the row keeps its padding and stays clickable.
    val label = option.label.orEmpty()
    // Clip comes before clickable so the press indication follows the rounded corners. Padding
    // comes after clickable so the padded area is part of the touch target.
    LinkableLabelX(
        markup = label,
        style = AndesTheme.typography.base.body.regular,
        color = AndesTheme.colors.text.primary,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AndesTheme.borders.radius.medium))
            .clickable(onClick = { onClick() })
            .padding(
                top = AndesTheme.spacing.base.medium,
                start = AndesTheme.spacing.horizontal.regular,
                bottom = AndesTheme.spacing.base.medium,
                end = AndesTheme.spacing.horizontal.regular
            ),
    )
}

@Preview(showBackground = true)
@Composable
private fun OptionsListContentPreview() {
    val options = listOf(
        Value("1", "Persona física", "persona_fisica", null, null, null, null, null, null, false),
        Value("2", "Persona jurídica", "persona_juridica", null, null, null, null, null, null, false),
        Value("3", "Otro", "otro", null, null, null, null, null, null, false)
    )
    val expandAction = Action(
        "expand",
        "Ver más opciones",
        "expand",
        null,
        null,
        "button",
        null,
        null,
        null
    )
    GlobalTheme {
        // showExpand is false here, so no button shows even though action and onExpand are both
        // given.
        OptionsListContent(
            options = options,
            action = expandAction,
            showExpand = false,
            onOptionSelected = {},
            onExpand = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ContentExpandedPreview() {
    val options = listOf(
        Value("1", "Sí", "si", null, null, null, null, null, null, false),
        Value("2", "No", "no", null, null, null, null, null, null, false)
    )
    GlobalTheme {
        // The button is hidden here because action is null, even though showExpand is true.
        OptionsListContent(
            options = options,
            action = null,
            showExpand = true,
            onOptionSelected = {},
            onExpand = {}
        )
    }
}
