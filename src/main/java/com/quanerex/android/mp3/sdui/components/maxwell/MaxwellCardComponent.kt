/*
 * Renders the server-driven "maxwell_card" type by wrapping FujiMaxwellCard, mapping glow to its
 * border and fullWidth to its fill-width flag, and passing the nested content model to
 * FujiSDUIView.
 */
package com.quanerex.android.mp3.sdui.components.maxwell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.maxwell.FujiMaxwellCard
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * Encapsula un [FujiMaxwellCard] con el [MaxwellCardParams.content] hijo inyectado como slot.
 * Si hay un onTap, al tocar el card se ejecuta la acción en una corrutina.
 */
@FujiSDUIType("maxwell_card")
class MaxwellCardComponent : FujiSDUIComponent<MaxwellCardParams> {

    @Composable
    override fun Render(params: MaxwellCardParams, modifier: Modifier) {
        val scope = rememberCoroutineScope()
        // Stays null when the params have no onTap, so no action is remembered.
        val sduiAction = params.onTap?.let { rememberFujiSDUIAction(it) }
        // Keyed on scope and action so the click lambda is rebuilt only when either changes, and
        // stays null without an action; the trailing Unit makes it return Unit rather than the
        // launched Job.
        val onTap = remember(scope, sduiAction) {
            sduiAction?.let {
                { scope.launch { it.execute() }; Unit }
            }
        }
        FujiMaxwellCard(
            modifier = modifier,
            hasBorder = params.glow,
            fillWidth = params.fullWidth,
            onClick = onTap,
        ) {
            // The child model is rendered through the same SDUI pipeline, so the card's content
            // can be any registered component type.
            FujiSDUIView(source = ComponentModelSource.ModelSource(params.content))
        }
    }
}
