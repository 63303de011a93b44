/*
 * Draws an input form header: a title and an optional description stacked in a weighted column,
 * with a small dismiss button at the end of the row when the model asks for one and a handler is
 * supplied. When the model carries a replace config, the title's token is swapped for a count
 * before drawing. The previews show plain, described, counted and close-enabled variants.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.DynamicConfig
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.InputType
import com.quanerex.android.remedy.dtos.Replace

/**
 * Subtitle composable - displays title/description with optional close button
 */
@Composable
fun InputFormSubtitle(
    inputModel: InputModel,
    modifier: Modifier = Modifier,
    activatedOptions: Int? = null,
    onCloseClick: ((InputModel) -> Unit)? = null,
) {
    // Only a replace config turns on the counter; isDynamicTitle alone leaves the title unchanged.
    val config = inputModel.dynamicConfig?.replace
    val title = if (config != null) {
        // The caller's activatedOptions takes priority over the config's initCount. In the counter
        // preview, 3 replaces the token and gives "You can choose up to 3 toppings", while passing
        // null would give 5.
        val count = activatedOptions ?: config.initCount
        // A null title stays null, since both sides of the elvis yield inputModel.title.
        inputModel.title?.replace(config.regex, count.toString()) ?: inputModel.title
    } else {
        inputModel.title
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AndesTheme.spacing.values.medium, vertical = AndesTheme.spacing.values.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text column take all the width left after the dismiss button, which
        // keeps the button at the right edge.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // Each text line is left out entirely when its field is null, so the column may be
            // empty.
            title?.let {
                AndesText(
                    text = it,
                    style = AndesTheme.typography.styles.title.regular,
                    color = AndesTheme.colors.text.primary,
                )
            }
            inputModel.description?.let {
                AndesText(
                    text = it,
                    style = AndesTheme.typography.styles.body.regular,
                    color = AndesTheme.colors.text.secondary,
                )
            }
        }

        // Both conditions must hold: showCloseAction must be exactly true, not null, and a handler
        // must exist. Otherwise neither the button nor its start padding is drawn.
        if (inputModel.dynamicConfig?.showCloseAction == true && onCloseClick != null) {
            // The accessibility label comes from a shared string resource, read during
            // composition.
            val closeDescription = stringResource(R.string.andes_components_close)
            // The click passes the same model back, so the handler can tell which form was closed.
            AndesDismissButton(
                onClick = { onCloseClick(inputModel) },
                contentDescription = closeDescription,
                modifier = Modifier.padding(start = AndesTheme.spacing.values.large),
                backgroundType = AndesDismissButtonBackgroundType.`default`(),
                size = DismissButtonSize.tiny(),
            )
        }
    }
}

/**
 * Title-only preview: no description row and no replace config.
 */
@Preview(name = "Subtitle - Title Only", showBackground = true)
@Composable
private fun InputFormSubtitlePreview_TitleOnly() {
    GlobalTheme {
        InputFormSubtitle(
            inputModel =
                InputModel(
                    id = "toppings",
                    inputType = InputType.CHECKBOX,
                    title = "Select your toppings",
                ),
        )
    }
}

@Preview(name = "Subtitle - Title + Description", showBackground = true)
@Composable
private fun InputFormSubtitlePreview_WithDescription() {
    GlobalTheme {
        InputFormSubtitle(
            inputModel =
                InputModel(
                    id = "toppings",
                    inputType = InputType.CHECKBOX,
                    title = "Select your toppings",
                    description = "You can choose up to 3 options",
                ),
        )
    }
}

@Preview(name = "Subtitle - Dynamic Counter 3", showBackground = true)
@Composable
private fun InputFormSubtitlePreview_DynamicCounter3() {
    GlobalTheme {
        InputFormSubtitle(
            inputModel =
                InputModel(
                    id = "toppings",
                    inputType = InputType.CHECKBOX,
                    title = "You can choose up to --maxCount toppings",
                    dynamicConfig =
                        DynamicConfig(
                            isDynamicTitle = true,
                            replace =
                                Replace(
                                    initCount = 5,
                                    regex = "--maxCount",
                                    category = "toppings",
                                ),
                        ),
                ),
            activatedOptions = 3,
        )
    }
}

/**
 * This model has no replace config, so the title is shown unchanged. With no onCloseClick passed,
 * the close button is not drawn despite showCloseAction.
 */
@Preview(name = "Subtitle - Dynamic with Close Button", showBackground = true)
@Composable
private fun InputFormSubtitlePreview_Dynamic() {
    GlobalTheme {
        InputFormSubtitle(
            inputModel =
                InputModel(
                    id = "toppings",
                    inputType = InputType.CHECKBOX,
                    title = "Extras ──SUMMARY_REPLACE──",
                    dynamicConfig =
                        DynamicConfig(
                            isDynamicTitle = true,
                            showCloseAction = true,
                        ),
                ),
            activatedOptions = 3,
        )
    }
}
