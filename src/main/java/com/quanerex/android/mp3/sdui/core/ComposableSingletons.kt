package com.quanerex.android.mp3.sdui.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds a generic composable that renders a [FujiSDUIComponent] whose params are only known as
 * `Any`: `Render: (FujiSDUIComponent<Any>, Any, Modifier) -> Unit`.
 *
 * With it, a component can be rendered without casting its params back to the original type,
 * just by calling [ComposableSingletons.singletonLambda].
 */
object ComposableSingletons {
    /**
     * Stored once in an object, so every caller shares one lambda instance instead of building a
     * new one.
     */
    val singletonLambda: @Composable (FujiSDUIComponent<Any>, Any, Modifier) -> Unit =
        { factory: FujiSDUIComponent<Any>, params: Any, renderModifier: Modifier ->
            factory.Render(params, renderModifier)
        }
}
