/*
 * Holds every argument of an AndesEmptyStateIllustration call built from a title string, a
 * description string and an optional painter. Invoking it with a composer makes that call again
 * through EmptyStateLocals. It keeps nothing beyond the captured values.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.Painter


import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The changed and default values are fixed when this object is built. The changedFlags passed to
 * invoke are ignored, so every replay sends the same flags. A null painter is passed on without
 * any check here.
 */
internal class EmptyStateIllustrationContentCall(
    private val title: String,
    private val description: String,
    private val modifier: Modifier,
    private val painter: Painter?,
    private val contentScale: ContentScale,
    private val imageAlignment: Alignment,
    private val assetContentDescription: String,
    private val style: EmptyStateItem,
    private val size: EmptyStateConfig,
    private val action: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Re-runs the illustration with the captured arguments on recomposition.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is always forced on before updateChangedFlags, so changed 6 is passed as 7; default goes through
        // unchanged.
        EmptyStateLocals.AndesEmptyStateIllustration(title, description, modifier, painter, contentScale, imageAlignment, assetContentDescription, style, size, action, composer, updateChangedFlags(changed or 1), default)
    }
}
