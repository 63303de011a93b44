/*
 * Draws the "text_link_glow" server-driven component. It passes the optional tap action model and
 * the current context to E3.b. It then wraps the returned handler in a remembered click lambda
 * that launches handler.execute() in the composition's coroutine scope. The data, modifier and
 * click lambda go to PromisesConfiguration.
 */
package com.quanerex.android.mp_search.search.sections.textlinkglow.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.internal.mlkit_vision_common.E3
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_search.search.sections.textlinkglow.data.TextLinkGlow

import kotlinx.coroutines.launch

@FujiSDUIType("text_link_glow")
class TextLinkGlowComponent : FujiSDUIComponent<TextLinkGlow> {

    @Composable
    override fun Render(params: TextLinkGlow, modifier: Modifier) {
        val context = LocalContext.current
        // The scope belongs to this composition, so any execute() still running is cancelled when
        // the component leaves composition.
        val scope = rememberCoroutineScope()
        // When onTap is null, action and onClick are both null, so PromisesConfiguration gets no
        // click handler.
        val action = params.onTap?.run { E3.b(this, context) }
        // The tap handler is remembered per scope and action so it survives recomposition
        val onClick: (() -> Unit)? = action?.let { handler ->
            remember<() -> Unit>(scope, handler) {
                { scope.launch { handler.execute() } }
            }
        }

        PromisesConfiguration(data = params, modifier = modifier, onClick = onClick)
    }
}
