/*
 * Renders a server-driven card component registered under the "card" type. Render turns the params
 * into card properties: it combines the card type with the optional secondary background into a
 * style, passes the width flag, and wraps an optional action as a tap callback. It then draws the
 * nested content model inside the card.
 */
package com.quanerex.android.mp3.sdui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("card")
class CardComponent : FujiSDUIComponent<CardParams> {

    @Composable
    override fun Render(params: CardParams, modifier: Modifier) {
        val scope = rememberCoroutineScope()
        val fujiOnTap = params.onTap?.let { rememberFujiSDUIAction(it) }
        val type = params.type.toFujiUI(params.secondaryBackground)
        // The tap handler runs the action in the composition's coroutine scope
        val onTap: (() -> Unit)? = remember(scope, fujiOnTap) {
            // The callback is remembered, so it is rebuilt only when the scope or action changes;
            // each tap launches its own coroutine.
            fujiOnTap?.let { action -> { scope.launch { action.execute() } } }
        }
        val props = FujiCardProperties(type, params.fullWidth, onTap)
        FujiCard(props, modifier) {
            FujiSDUIView(ComponentModelSource.ModelSource(params.content))
        }
    }
}
