/*
 * Draws a full-width, padded, medium-size text link without underline. Its label is the model's
 * title. A tap hands the same InputModel back through onClick, so the caller decides what the
 * action does. The preview functions wrap the link in GlobalTheme, give it sample models from
 * AccountSelectorInputModels, and pass NoStateChange as the click handler.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.TextlinkSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.InputModel

@Composable
internal fun InputFormActionLink(
    inputModel: InputModel,
    modifier: Modifier = Modifier,
    onClick: (InputModel) -> Unit
) {
    // The caller's modifier comes first, then full width, then padding from the theme's spacing
    // values. So the padding insets the label inside the full-width link and does not shrink the
    // link.
    AndesTextlink(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = AndesTheme.spacing.values.verticalPadding,
                horizontal = AndesTheme.spacing.values.horizontalPadding
            ),
        icon = {},
        size = TextlinkSize.medium(),
        isUnderlined = false,
        onClick = { onClick(inputModel) }
    ) {
        // A null title leaves the link with no label, but it can still be tapped.
        inputModel.title?.let { title ->
            AndesText(text = title)
        }
    }
}

@Preview(name = "Action Link - Default", showBackground = true)
@Composable
private fun InputFormActionLinkPreview() {
    GlobalTheme {
        InputFormActionLink(
            inputModel = AccountSelectorInputModels.inputFormActionLinkPreview,
            onClick = NoStateChange
        )
    }
}

/**
 * Checks how a long title behaves inside the full-width, padded link.
 */
@Preview(name = "Action Link - Long Text", showBackground = true)
@Composable
private fun InputFormActionLinkLong() {
    GlobalTheme {
        InputFormActionLink(
            inputModel = AccountSelectorInputModels.inputFormActionLinkLong,
            onClick = NoStateChange
        )
    }
}

@Preview(name = "Action Link - Short Text", showBackground = true)
@Composable
private fun InputFormActionLinkShort() {
    GlobalTheme {
        InputFormActionLink(
            inputModel = AccountSelectorInputModels.inputFormActionLinkShort,
            onClick = NoStateChange
        )
    }
}

/**
 * The taller 300 dp canvas shows the link with the same default model in more surrounding space.
 */
@Preview(name = "Action Link - In Form Context", showBackground = true, heightDp = 300)
@Composable
private fun InputFormActionLinkInContext() {
    GlobalTheme {
        InputFormActionLink(
            inputModel = AccountSelectorInputModels.inputFormActionLinkPreview,
            onClick = NoStateChange
        )
    }
}
