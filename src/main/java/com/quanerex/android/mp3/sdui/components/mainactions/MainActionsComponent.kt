/*
 * Renders a server-driven main actions row by turning each item in the params into design-system
 * action properties and passing them, with the full-width and inset settings, to FujiMainActions.
 * For each item it resolves a remembered SDUI action and picks an icon or a remote image from the
 * content type. It also builds a tap handler that runs the action on a coroutine tied to the
 * composition.
 */
package com.quanerex.android.mp3.sdui.components.mainactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.mainaction.FujiMainActionBadge
import com.quanerex.android.mp3.components.mainaction.FujiMainActionProperties
import com.quanerex.android.mp3.components.mainaction.FujiMainActionType
import com.quanerex.android.mp3.components.mainaction.FujiMainActions
import com.quanerex.android.mp3.components.mainaction.FujiMainActionsProperties
import com.quanerex.android.mp3.sdui.components.mainaction.MainActionContentType
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("main_actions")
public class MainActionsComponent : FujiSDUIComponent<MainActionsParams> {

    @Composable
    override fun Render(
        params: MainActionsParams,
        modifier: Modifier,
    ) {
        // Coroutines launched from this scope are cancelled when the component leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        FujiMainActions(
            FujiMainActionsProperties(
                params.items.map { item ->
                    val action = rememberFujiSDUIAction(item.onTap)
                    // A missing content type is treated as an icon.
                    val content = when (item.type ?: MainActionContentType.ICON) {
                        MainActionContentType.ICON ->
                            FujiImageSource.Icon.Custom(item.image)

                        MainActionContentType.IMAGE ->
                            FujiImageSource.Remote(item.image)
                    }
                    // Keyed on the action and scope, so the lambda is rebuilt only when either
                    // changes; these remember calls are positional, one per item.
                    val onTap: () -> Unit = remember(action, coroutineScope) {
                        {
                            // The tap handler returns at once while execute runs in the coroutine.
                            coroutineScope.launch {
                                action.execute()
                            }
                        }
                    }
                    // The badge is null when the item has none; otherwise its color is passed as
                    // its value.
                    FujiMainActionProperties(
                        content,
                        item.text,
                        onTap,
                        item.badge?.let { badge -> FujiMainActionBadge(badge.text, badge.color.value) },
                        when (item.type ?: MainActionContentType.ICON) {
                            // Null maps to ICON here as above, so the action type always matches
                            // the content source.
                            MainActionContentType.ICON ->
                                FujiMainActionType.ICON

                            MainActionContentType.IMAGE ->
                                FujiMainActionType.IMAGE
                        },
                        item.accessibilityText,
                    )
                },
                params.fullWidth,
                params.inset,
            ),
            modifier,
        )
    }
}
