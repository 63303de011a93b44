/*
 * Shows composable content in its own dialog window. AndesDialog builds a DialogHost once per view
 * and density and composes the caller's content into its dialogLayout under the caller's
 * composition. After each recomposition it pushes the current callback, properties and layout
 * direction into the host. Scrim draws a full-screen backdrop whose opacity follows visibility and
 * which dismisses on tap while visible.
 */
package com.quanerex.android.andes.components.utils.dialog

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.dialog
import java.util.UUID

/**
 * Defaults to false in any composition that provides no value.
 */
val localAndesDialog = staticCompositionLocalOf { false }

@Composable
internal fun AndesDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties2,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The content lambda reaches the layout only once, when the host is built, so it reads the
    // caller's latest content through this state.
    val currentContent by rememberUpdatedState(content)
    val uuid = rememberSaveable { UUID.randomUUID() }
    // Only a change of view or density builds a new host; the other arguments are updated in place
    // by the SideEffect below.
    val dialog = remember(view, density) {
        DialogHost(
            onDismissRequest,
            properties,
            view,
            layoutDirection,
            density,
            uuid,
        ).apply {
            dialogLayout.setContent(composition) {
                Box(
                    Modifier.semantics { dialog() },
                ) {
                    currentContent()
                }
            }
        }
    }
    // Keyed on the host, so the disposer for an old host runs when it is replaced or the dialog
    // leaves composition.
    DisposableEffect(dialog) {
        DialogDisposer(dialog)
    }
    SideEffect {
        dialog.apply {
            this.onDismissRequest = onDismissRequest
            this.properties = properties
            this.layoutDirection = layoutDirection
        }
    }
}

@Composable
internal fun Scrim(
    color: Color,
    onDismissRequest: () -> Unit,
    visible: Boolean,
) {
    if (color.isSpecified) {
        val alpha = animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec(),
        )
        // While hidden there is no tap handler, so taps during the fade-out don't call
        // onDismissRequest; clearing semantics hides the backdrop from accessibility.
        val dismissSemantics =
            if (visible) {
                Modifier
                    .pointerInput(onDismissRequest) {
                        detectTapGestures(onTap = { onDismissRequest() })
                    }
                    .clearAndSetSemantics {}
            } else {
                Modifier
            }
        // Alpha is passed as the State object, not its value, so this key stays the same across
        // animation frames and the drawer isn't rebuilt on each frame.
        val drawer = remember(color, alpha) { ScrimCanvasDrawer(color, alpha, 0) }
        Canvas(
            Modifier
                .fillMaxSize()
                .then(dismissSemantics),
            onDraw = drawer,
        )
    }
}
