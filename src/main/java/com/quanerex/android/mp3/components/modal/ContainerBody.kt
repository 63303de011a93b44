/*
 * Fades the modal's container in and out: an alpha Animatable follows properties.visible,
 * applyTransition applies it to the modifier, and properties.type chooses the compact or full
 * container. visibleState turns false only after the fade-out ends.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class ContainerBody(
    private val properties: FujiModalProperties,
    private val modifier: Modifier,
    private val content: @Composable ConstraintLayoutScope.(ConstraintRefs, Boolean) -> Unit,
    private val visibleState: MutableState<Boolean>
) {

    @androidx.compose.runtime.Composable
    operator fun invoke() {
        val window = getDialogWindow()

        SideEffect {
            // Clears the dialog window's animation resource
            window?.setWindowAnimations(-1)
        }

        val alphaAnimation = remember { Animatable(0f) }

        // Restarts whenever properties.visible changes and cancels any fade still running, so an
        // interrupted hide never sets visibleState to false.
        LaunchedEffect(key1 = properties.visible) {
            if(!properties.visible) {
                alphaAnimation.animateTo(targetValue = 0f)
                visibleState.value = false
            } else {
                // Snapping to 0 first makes each show start fully transparent, even after a hide
                // stopped halfway.
                alphaAnimation.snapTo(0f)
                alphaAnimation.animateTo(targetValue = 1f)
            }
        }

        val alphaModifier = applyTransition(modifier, alphaAnimation.value, properties.type)

        when (properties.type) {
            is FujiModalType.Compact -> CompactContainer(properties, alphaModifier, content)
            is FujiModalType.Full -> FullContainer(properties = properties, modifier = alphaModifier, content = content)
        }
    }
}
