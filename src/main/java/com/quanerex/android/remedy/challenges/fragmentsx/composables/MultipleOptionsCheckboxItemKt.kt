/*
 * Draws one option as a full-width checkbox row with vertical inset padding. The checked state
 * comes from the caller and changes are forwarded to onCheckboxClick.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.widgetsx.RemedyCheckBoxX

@Composable
fun MultipleOptionsCheckboxItem(
    modifier: Modifier = Modifier,
    option: MultipleOption.Option,
    checked: Boolean,
    onCheckboxClick: (Boolean) -> Unit,
) {
    // A null description picks titleStyle (body large) for the label, while any non-null
    // description, even an empty one, picks subtitleStyle (title large).
    val titleStyle = AndesTheme.typography.body.large.regular
    val subtitleStyle = AndesTheme.typography.title.large.regular
    // The change callback is remembered per onCheckboxClick, so it stays the same object across
    // recompositions while that callback is unchanged.
    RemedyCheckBoxX(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = AndesTheme.spacing.inset.standard,
            ),
        label = option.name.orEmpty(),
        labelStyle = when (option.description) {
            null -> titleStyle
            else -> subtitleStyle
        },
        checked = checked,
        onCheckedChange = remember(onCheckboxClick) { { onCheckboxClick(it) } },
        description = option.description,
        descriptionStyle = AndesTheme.typography.body.medium.regular,
    )
}
