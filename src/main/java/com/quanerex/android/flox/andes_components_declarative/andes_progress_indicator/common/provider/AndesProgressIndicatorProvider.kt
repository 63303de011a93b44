/*
 * Builds optional composable slots for progress-indicator counters and labels from either literal
 * text or a content path. Each builder prefers the text, rendered with AndesText, and falls back
 * to the path, rendered through RenderContent with the shared flox and brickDeclarativeProvider.
 * It returns null when both are absent. Subclasses supply the component itself through provide.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

abstract class AndesProgressIndicatorProvider(
    val flox: Flox,
    val brickDeclarativeProvider: BrickDeclarativeProvider,
) {
    companion object {
        /**
         * Null counts as 0 and the result is clamped, so 45 becomes 0.45, 150 becomes 1.0 and -10
         * becomes 0.0.
         */
        fun percentToFraction(value: Int?) = ((value ?: 0).toFloat() / 100f).coerceIn(0f, 1f)
    }

    @Composable
    fun createCounter(text: String?, path: String?): (@Composable () -> Unit)? = when {
        text != null -> {
            { AndesText(text, Modifier) }
        }
        path != null -> {
            { RenderContent(path, flox, brickDeclarativeProvider) }
        }
        else -> null
    }

    /**
     * The slot receives a Float but ignores it, so both branches render the same content whatever
     * value is passed.
     */
    @Composable
    fun createCounterWithValue(text: String?, path: String?): (@Composable (Float) -> Unit)? = when {
        text != null -> {
            { _ -> AndesText(text, Modifier) }
        }
        path != null -> {
            { _ -> RenderContent(path, flox, brickDeclarativeProvider) }
        }
        else -> null
    }

    @Composable
    fun createLabel(text: String?, path: String?): (@Composable () -> Unit)? = when {
        text != null -> {
            { AndesText(text, Modifier) }
        }
        path != null -> {
            { RenderContent(path, flox, brickDeclarativeProvider) }
        }
        else -> null
    }

    @Composable
    abstract fun provide(): Any
}
