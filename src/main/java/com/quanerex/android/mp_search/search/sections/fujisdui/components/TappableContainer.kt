/*
 * Server-driven container that renders its nested content model inside a Box and runs the
 * configured onTap action when tapped. The params set the corner radius, whether the box fills the
 * width, and the action. Under a loading FujiViewState the box gets a skeleton in the same shape
 * and stops taking clicks.
 */
package com.quanerex.android.mp_search.search.sections.fujisdui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import com.quanerex.android.mp3.sdui.cross.getShape
import com.quanerex.android.mp_search.search.sections.fujisdui.data.TappableContainerParams

import kotlinx.coroutines.launch

/**
 * A SDUI Render that, once Tapped, triggers a given event.
 * */
@FujiSDUIType("tappable_container")
internal class TappableContainer : FujiSDUIComponent<TappableContainerParams> {

    @Composable
    override fun Render(params: TappableContainerParams, modifier: Modifier) {
        val context = LocalContext.current
        // Scope tied to this composition; action runs launched from it are cancelled when the
        // container leaves the composition.
        val scope = rememberCoroutineScope()

        val onTapAction = params.onTap
            ?.let { rememberFujiSDUIAction(it, context) }

        // With no radius, the corners are zero, so the clip and the skeleton are plain rectangles.
        val shape = params.radius
            ?.let { getShape(radius = it) }
            ?: RoundedCornerShape(size = 0.dp)

        // The click handler is attached only when this comparison is false, so taps during loading
        // are ignored.
        val isLoading = FujiViewState.get() == FujiViewState.Loading::class

        // A null fillMaxWidth is treated like false, so the box keeps its content width.
        val fillWidth = if(params.fillMaxWidth == true){ Modifier.fillMaxWidth() }else{ Modifier }
        // The clip comes before the skeleton and the clickable, so both the skeleton and the click
        // ripple are bounded by the same shape.
        Box(
            modifier = modifier.then(fillWidth)
                .clip(shape)
                .fujiModifyWhenLoading(FujiViewStateModifierAction.skeleton(shape))
                .then(
                    if (onTapAction != null && !isLoading) {
                        // Keyed on scope and action so the same lambda is reused across
                        // recompositions; each tap launches a new execute call.
                        Modifier.clickable(onClick = remember<() -> Unit>(scope, onTapAction) { { scope.launch { onTapAction.execute() } } })
                    } else {
                        Modifier
                    }
                )
        ) {
            // The content is itself an SDUI model, so any registered component type can be nested
            // inside the container.
            FujiSDUIView(source = ComponentModelSource.ModelSource(model = params.content))
        }
    }
}
