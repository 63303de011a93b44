/*
 * Renders a server-driven text link by copying the decoded params into FujiTextLinkProperties.
 * Each enum param is turned into its Fuji value, and a tap runs the action built from onTap.
 */
package com.quanerex.android.mp3.sdui.components.textlink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("text_link")
internal class TextLinkComponent : FujiSDUIComponent<TextLinkParams> {

    @Composable
    override fun Render(params: TextLinkParams, modifier: Modifier) {
        // Tied to this composition, so a tap's launched action is cancelled if the link leaves the
        // screen mid-run.
        val coroutineScope = rememberCoroutineScope()
        val action = rememberFujiSDUIAction(params.onTap)

        // Only the modifier passed in is applied; the params carry no layout data.
        FujiTextLink(
            properties = FujiTextLinkProperties(
                text = params.text,
                type = params.type.value,
                size = params.size.value,
                disabled = params.disabled,
                backgroundType = params.backgroundType.value,
                lineLimit = params.lineLimit,
                onClick = { coroutineScope.launch { action.execute() } }
            ),
            modifier = modifier
        )
    }
}
