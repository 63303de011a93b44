package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.k
import androidx.compose.ui.d
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.q
import androidx.compose.ui.m

import com.google.android.gms.internal.mlkit_common.b0

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Captures every argument of the painter-based AndesEmptyStateIllustration so the same call can be
 * repeated.
 */
internal class EmptyStateIllustrationContentCall(
    private val title: String,
    private val description: String,
    private val modifier: m,
    private val painter: Painter?,
    private val contentScale: q,
    private val imageAlignment: d,
    private val assetContentDescription: String,
    private val style: EmptyStateItem,
    private val size: EmptyStateConfig,
    private val action: Function2<k, Int, Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<k, Int, Unit> {

    // Re-runs the illustration with the captured arguments on recomposition.
    override fun invoke(composer: k, changedFlags: Int) {
        // Bit 0 is always forced on before b0.t, so changed 6 is passed as 7; default goes through
        // unchanged.
        EmptyStateLocals.AndesEmptyStateIllustration(title, description, modifier, painter, contentScale, imageAlignment, assetContentDescription, style, size, action, composer, b0.t(changed or 1), default)
    }
}
