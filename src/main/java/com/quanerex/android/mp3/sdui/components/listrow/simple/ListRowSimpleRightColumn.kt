/*
 * Maps each server-driven right-column variant to the matching FujiListRowSimpleRightColumn, and
 * must be called from composition because some branches remember actions and scopes. Top-level
 * types and their ListRowRightColumn counterparts map the same way, except that only IconListItem
 * passes a tint color. Clickable branches resolve the tap action and wrap it in a remembered
 * lambda that launches its execution on a composition-scoped coroutine.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleRightColumn
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@Composable
fun ListRowRightColumn.toFujiUI(): FujiListRowSimpleRightColumn = when (this) {
    is TextItem2 -> FujiListRowSimpleRightColumn.Text(
        text = text,
        showNavigationIcon = showNavigationIcon,
    )

    is IconListItem -> {
        // Without onTap both action and onClick stay null, so the icon gets no click handler.
        val action = onTap?.let { rememberFujiSDUIAction(it) }
        val coroutineScope = rememberCoroutineScope()
        val onClick = action?.let {
            remember<() -> Unit>(coroutineScope, it) { { coroutineScope.launch { it.execute() } } }
        }

        FujiListRowSimpleRightColumn.Icon(
            icon = FujiImageSource.Icon.Custom(icon),
            showNavigationIcon = showNavigationIcon,
            onClick = onClick,
            accessibilityText = accessibilityText,
            tintColor = tintColor?.value?.invoke(FujiTheme.colors),
        )
    }

    is NavigationIcon -> FujiListRowSimpleRightColumn.NavigationIcon()

    is TextLink -> {
        // TextLink always carries a tap, so its click handler is never null, unlike the icon
        // branches.
        val onTapAction = rememberFujiSDUIAction(onTap)
        val scope = rememberCoroutineScope()
        FujiListRowSimpleRightColumn.TextLink(
            text = text,
            onClick = remember<() -> Unit>(scope, onTapAction) { { scope.launch { onTapAction.execute() } } },
        )
    }

    is ListRowRightColumn.Text -> FujiListRowSimpleRightColumn.Text(
        text = text,
        showNavigationIcon = showNavigationIcon,
    )

    is ListRowRightColumn.Icon -> {
        // Same wiring as the IconListItem branch, but no tint color is passed.
        val action = onTap?.let { rememberFujiSDUIAction(it) }
        val coroutineScope = rememberCoroutineScope()
        val onClick = action?.let {
            remember<() -> Unit>(coroutineScope, it) { { coroutineScope.launch { it.execute() } } }
        }

        FujiListRowSimpleRightColumn.Icon(
            icon = FujiImageSource.Icon.Custom(icon),
            showNavigationIcon = showNavigationIcon,
            onClick = onClick,
            accessibilityText = accessibilityText,
        )
    }

    // Compared by equality rather than by type, since this case is written as a value and not with
    // is.
    ListRowRightColumn.NavigationIcon -> FujiListRowSimpleRightColumn.NavigationIcon()

    is ListRowRightColumn.TextLink -> {
        val onTapAction = rememberFujiSDUIAction(onTap)
        val scope = rememberCoroutineScope()
        FujiListRowSimpleRightColumn.TextLink(
            text = text,
            onClick = remember<() -> Unit>(scope, onTapAction) { { scope.launch { onTapAction.execute() } } },
        )
    }
}
