/*
 * Renders a screen toolbar by wrapping an AndesHeader in a full-width column with the theme's
 * primary background. The ToolBarConfig decides which buttons appear: a back button on the left,
 * and on the right an optional help button followed by an optional close button. Clicks go to the
 * caller's lambdas, which default to doing nothing, so a caller only needs to supply the ones its
 * config enables. Each preview renders a prebuilt toolbar from ToolBarComposableSingletons inside
 * GlobalTheme.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.R

@Composable
fun RemedyToolBar(
    modifier: Modifier = Modifier,
    config: ToolBarConfig,
    scrollState: ScrollState,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onHelpClick: (String) -> Unit = {},
) {
    // The caller's modifier comes first in the chain, and full width and the primary background
    // are added after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AndesTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top
    ) {
        // The caller's scroll state goes straight to the header, and the navigation level and
        // background type come from the config unchanged.
        AndesHeader(
            scrollState,
            navigationLevel = config.navigationLevel,
            backgroundType = config.backgroundType,
            // The left side is only present when a back button is requested
            leftContent = if (config.showBackButton) {
                {
                    AndesIconButton(
                        onClick = onBackClick,
                        contentDescription = stringResource(R.string.andes_components_back),
                        icon = ToolBarComposableSingletons.instance.getToolBarIconOne()
                    )
                }
            } else {
                // Without a back button, the slot gets null rather than an empty lambda.
                null
            },
            rightContent = {
                config.helpIcon?.let { icon ->
                    AndesIconButton(
                        onClick = { onHelpClick(icon.value.value) },
                        contentDescription = stringResource(R.string.andes_components_more_actions),
                        icon = ToolBarComposableSingletons.instance.getToolBarIconTwo()
                    )
                }
                if (config.showCloseButton) {
                    AndesIconButton(
                        onClick = onCloseClick,
                        contentDescription = stringResource(R.string.andes_components_close),
                        icon = ToolBarComposableSingletons.instance.getToolBarIconThree()
                    )
                }
            }
        )
    }
}

@Preview(name = "1. Simple Back Button", showBackground = true)
@Composable
private fun ToolBarPreview_SimpleBackButton() {
    GlobalTheme {
        // The getter returns a composable lambda, and the second pair of parentheses calls it
        // inside GlobalTheme; the other previews work the same way.
        ToolBarComposableSingletons.instance.getToolBarPreviewOne()()
    }
}

@Preview(name = "3. With Close Button", showBackground = true)
@Composable
private fun ToolBarPreview_WithCloseButton() {
    GlobalTheme {
        ToolBarComposableSingletons.instance.getToolBarPreviewTwo()()
    }
}

@Preview(name = "4. With Help Icon + Helpers", showBackground = true)

@Composable
private fun ToolBarPreview_WithHelpIconHelpers() {
    GlobalTheme {
        ToolBarComposableSingletons.instance.getToolBarHelpList()()
    }
}

@Preview(name = "5. With Back and Close", showBackground = true)

@Composable
private fun ToolBarPreview_WithBackAndClose() {
    GlobalTheme {
        ToolBarComposableSingletons.instance.getToolBarPreviewThree()()
    }
}

@Preview(name = "6. Complete Configuration", showBackground = true)

@Composable
private fun ToolBarPreview_CompleteConfiguration() {
    GlobalTheme {
        ToolBarComposableSingletons.instance.getToolBarFaq()()
    }
}
