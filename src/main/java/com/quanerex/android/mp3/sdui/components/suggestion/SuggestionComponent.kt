/*
 * Maps server-driven suggestion params onto the FujiSuggestion composable. Render turns the
 * optional row tap and any close-button tap into remembered SDUI actions. It wraps each action in
 * a lambda that launches the suspend execute on the composition's coroutine scope. It converts
 * both accepted shapes of the left and right columns into their Fuji counterparts, resolves the
 * optional background color against the theme, and hands everything to FujiSuggestion.
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.suggestion.FujiSuggestion
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionLeftColumn
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionProperties
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionRightColumn
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * SDUI component of type `suggestion` that renders a Fuji Suggestion.
 *
 * **Left Column Types:**
 * - `LeftIcon`: Icon, optionally tinted
 * - `SuggestionThumbnail`: Thumbnail image
 *
 * **Right Column Types:**
 * - `ArrowRight`: Right arrow
 * - `ArrowUpRight`: Up-right arrow
 * - `ChevronRight`: Chevron icon
 * - `CloseComponent`: Close button with its own tap action
 */
@FujiSDUIType("suggestion")
internal class SuggestionComponent : FujiSDUIComponent<SuggestionParams> {

    @Composable
    override fun Render(params: SuggestionParams, modifier: Modifier) {
        val onTapAction = params.onTap?.let { rememberFujiSDUIAction(it) }
        // The close tap is read from either close shape, CloseComponent or
        // SuggestionRightColumn.Close; any other right column, or none, yields null, so no close
        // action is built.
        val closeOnTap = when (val right = params.rightColumn) {
            is CloseComponent -> right.onTap
            is SuggestionRightColumn.Close -> right.onTap
            else -> null
        }
        val rightColumnCloseAction = closeOnTap?.let { rememberFujiSDUIAction(it) }

        val coroutineScope = rememberCoroutineScope()
        // The lambda is remembered with the scope and action as keys, so recompositions reuse one
        // instance until either changes; execute runs in a launched coroutine because the click
        // callback cannot suspend.
        val onCloseTap = rightColumnCloseAction?.let { action ->
            remember<() -> Unit>(coroutineScope, action) {
                {
                    coroutineScope.launch {
                        action.execute()
                    }
                }
            }
        }

        val onTap = onTapAction?.let { action ->
            remember<() -> Unit>(coroutineScope, action) {
                {
                    coroutineScope.launch {
                        action.execute()
                    }
                }
            }
        }

        // LeftIcon passes shouldTint through as given, while SuggestionLeftColumn.Icon treats a
        // null shouldTint as true; both thumbnail shapes go through toFujiThumbnailContent.
        val leftColumn = when (val left = params.leftColumn) {
            is LeftIcon -> FujiSuggestionLeftColumn.Icon(
                content = FujiImageSource.Icon.Custom(left.content),
                shouldTint = left.shouldTint
            )
            is SuggestionLeftColumn.Icon -> FujiSuggestionLeftColumn.Icon(
                content = FujiImageSource.Icon.Custom(left.content),
                shouldTint = left.shouldTint ?: true
            )
            is SuggestionThumbnail -> FujiSuggestionLeftColumn.Thumbnail(
                content = left.content.toFujiThumbnailContent()
            )
            is SuggestionLeftColumn.Thumbnail -> FujiSuggestionLeftColumn.Thumbnail(
                content = left.content.toFujiThumbnailContent()
            )
            null -> null
        }

        // The arrow and chevron objects are matched both by type and by equality; a close column
        // with no onTap still renders Close, with a null callback.
        val rightColumn = when (params.rightColumn) {
            is ArrowRight, SuggestionRightColumn.ArrowRight -> FujiSuggestionRightColumn.ArrowRight
            is ArrowUpRight, SuggestionRightColumn.ArrowUpRight -> FujiSuggestionRightColumn.ArrowUpRight
            is ChevronRight, SuggestionRightColumn.ChevronRight -> FujiSuggestionRightColumn.ChevronRight
            is CloseComponent, is SuggestionRightColumn.Close -> FujiSuggestionRightColumn.Close(onCloseTap)
            null -> null
        }

        // The background color is a function of the theme palette, applied to the current
        // FujiTheme.colors; when backgroundColor is absent, null is passed on.
        val backgroundColor = params.backgroundColor?.value?.invoke(FujiTheme.colors)

        // Size and type are unwrapped through value, and a null onTap leaves the row without a
        // click handler.
        FujiSuggestion(
            properties = FujiSuggestionProperties(
                size = params.size.value,
                type = params.type.value,
                title = params.title,
                description = params.description,
                leftColumn = leftColumn,
                rightColumn = rightColumn,
                backgroundColor = backgroundColor,
                onClick = onTap,
            ),
            modifier = modifier,
        )
    }
}
