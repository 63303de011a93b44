/*
 * Renders a server-driven button group by turning the model's required most-relevant entry and its
 * optional secondary and tertiary entries into group buttons. These buttons, along with the
 * model's size and orientation, go to FujiButton.Group. Each button's click launches its own
 * remembered action in one coroutine scope tied to this composition.
 */
package com.quanerex.android.mp3.sdui.components.button.group

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.components.button.simple.toFujiButtonLoading
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("button_group")
internal class ButtonGroupComponent : FujiSDUIComponent<ButtonGroupModel> {

    @Suppress("LongMethod")
    @Composable
    override fun Render(params: ButtonGroupModel, modifier: Modifier) {
        // All three click handlers share this scope, and coroutines launched from it are cancelled
        // once this component leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        // The most-relevant entry is non-null in the model, so it is always built; with no
        // hierarchy given it falls back to LOUD, while secondary and tertiary fall back to QUIET.
        val mostRelevantButton = params.mostRelevant.let { mostRelevant ->
            val primaryAction = rememberFujiSDUIAction(mostRelevant.action)
            FujiButtonGroupButton(
                label = mostRelevant.label,
                onClick = remember(coroutineScope, primaryAction) {
                    {
                        // execute runs as a suspend call inside launch, so the click returns at
                        // once and a slow action does not block the UI thread.
                        coroutineScope.launch { primaryAction.execute() }
                    }
                },
                hierarchy = mostRelevant.hierarchy?.value ?: FujiButtonSimpleHierarchy.LOUD,
                icon = mostRelevant.icon?.let { FujiImageSource.Icon.Custom(it) },
                enabled = mostRelevant.enabled,
                background = mostRelevant.background.value,
                loading = mostRelevant.loading?.toFujiButtonLoading(),
            )
        }
        // When secondary is null, neither the action nor the button is created, and null is passed
        // on to the group properties.
        val secondaryButton = params.secondary?.let { secondary ->
            val secondaryAction = rememberFujiSDUIAction(secondary.action)
            FujiButtonGroupButton(
                label = secondary.label,
                onClick = remember(coroutineScope, secondaryAction) {
                    {
                        coroutineScope.launch { secondaryAction.execute() }
                    }
                },
                hierarchy = secondary.hierarchy?.value ?: FujiButtonSimpleHierarchy.QUIET,
                icon = secondary.icon?.let { FujiImageSource.Icon.Custom(it) },
                enabled = secondary.enabled,
                background = secondary.background.value,
                loading = secondary.loading?.toFujiButtonLoading(),
            )
        }
        // Tertiary follows the same rules as secondary: it is built only when present, and a null
        // entry yields a null button in the group.
        val tertiaryButton = params.tertiary?.let { tertiary ->
            val tertiaryAction = rememberFujiSDUIAction(tertiary.action)
            FujiButtonGroupButton(
                label = tertiary.label,
                onClick = remember(coroutineScope, tertiaryAction) {
                    {
                        coroutineScope.launch { tertiaryAction.execute() }
                    }
                },
                hierarchy = tertiary.hierarchy?.value ?: FujiButtonSimpleHierarchy.QUIET,
                icon = tertiary.icon?.let { FujiImageSource.Icon.Custom(it) },
                enabled = tertiary.enabled,
                background = tertiary.background.value,
                loading = tertiary.loading?.toFujiButtonLoading(),
            )
        }

        // Size and orientation are unwrapped from their model wrappers through value; orientation
        // becomes HORIZONTAL or VERTICAL as mapped by ButtonGroupOrientation.
        FujiButton.Group(
            properties = FujiButtonProperties.Group(
                mostRelevant = mostRelevantButton,
                secondary = secondaryButton,
                tertiary = tertiaryButton,
                size = params.size.value,
                orientation = params.orientation.value,
            ),
            modifier = modifier,
        )
    }
}
