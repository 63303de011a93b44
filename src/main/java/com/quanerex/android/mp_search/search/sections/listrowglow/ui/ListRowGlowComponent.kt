/*
 * Renders the "list_row_glow" server-driven type by turning the row's optional tap model into an
 * action. It wraps that action in a callback that runs it as a coroutine, then passes the row
 * data, modifier and callback to BuyerQrModel.
 */
package com.quanerex.android.mp_search.search.sections.listrowglow.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.mlkit_vision_common.E3
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_search.search.sections.listrowglow.data.ListRowGlow
import kotlinx.coroutines.launch

@FujiSDUIType("list_row_glow")
class ListRowGlowComponent : FujiSDUIComponent<ListRowGlow> {

    @Composable
    override fun Render(params: ListRowGlow, modifier: Modifier) {
        val context = LocalContext.current
        val componentScope = rememberCoroutineScope()

        // Resolves the tap action model into an executable action
        val tapAction = params.onTap?.let { model ->
            E3.b(model, context)
        }

        // Keyed on scope and action, so recompositions reuse the same lambda; when no action
        // results, the callback stays null.
        val onTap: (() -> Unit)? = tapAction?.let { action ->
            remember(componentScope, action) {
                {
                    // Launched in the composition's scope, so the work is cancelled once this
                    // component leaves composition.
                    componentScope.launch { action.invoke() }
                }
            }
        }

        BuyerQrModel(
            model = params,
            modifier = modifier,
            onTap = onTap,
        )
    }
}
