/*
 * Renders a server-driven "content_row" by turning ContentRowParams into FujiContentRowProperties
 * and passing them to FujiContentRow. Nested params pass through toFujiUI or map to their Fuji
 * enum values, and top content is always built as a badge. An optional tap action is resolved
 * once, then launched on the composition's coroutine scope. The fillHeight flag decides whether
 * the modifier gets fillMaxHeight.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.contentrow.FujiContentRow
import com.quanerex.android.mp3.components.contentrow.FujiContentRowProperties
import com.quanerex.android.mp3.components.contentrow.FujiContentRowSecondaryContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * SDUI component for ContentRow.
 */
@FujiSDUIType("content_row")
class ContentRowComponent : FujiSDUIComponent<ContentRowParams> {

    @Composable
    override fun Render(params: ContentRowParams, modifier: Modifier) {
        // This scope is cancelled when the row leaves composition, and that also cancels any tap
        // action still running.
        val coroutineScope = rememberCoroutineScope()
        val onTap = params.onTap?.let { rememberFujiSDUIAction(it) }
        val style = params.style.value
        val mainContent = params.mainContent.toFujiUI()
        val buttons = params.buttons.toFujiUI()
        // The badge is built in place from text, style and hierarchy only.
        val topContent = params.topContent?.let {
            FujiContentRowSecondaryContent.Badge(it.text, it.style.value, it.hierarchy.value)
        }
        val bottomContent = params.bottomContent?.toFujiUI()
        // The tap handler only exists when the params define an action
        val onTapAction: (() -> Unit)? = remember(coroutineScope, onTap) {
            // The outer braces are the let block, and the inner braces are the click lambda, which
            // launches execute and returns at once.
            onTap?.let { { coroutineScope.launch { it.execute() } } }
        }

        // The arguments are positional, so their order must match the FujiContentRowProperties
        // constructor.
        FujiContentRow(
            FujiContentRowProperties(
                mainContent,
                style,
                params.description,
                buttons,
                topContent,
                bottomContent,
                onTapAction
            ),
            if (params.fillHeight) modifier.fillMaxHeight() else modifier
        )
    }
}
