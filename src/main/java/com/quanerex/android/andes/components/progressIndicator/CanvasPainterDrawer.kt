package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorPainter
import com.quanerex.android.andes.components.utils.IconDrawer
import kotlin.jvm.internal.Ref

/**
 * This drawing surface is able to draw a VectorPainter in the canvas as a drawing object.
 */
internal class CanvasPainterDrawer(
    private val width: Float,
    private val height: Float,
    private val tint: Color,
    private val painterRef: Ref.ObjectRef<VectorPainter?>,
) : (DrawScope) -> Unit {
    /**
     * The painter ref must hold a painter by draw time, or the non-null assertion throws.
     */
    override fun invoke(scope: DrawScope) {
        // Always drawn at x offset 0, at the given width and height.
        IconDrawer.drawIcon(
            scope,
            Size(width, height),
            tint,
            painterRef.element!!,
            0f,
        )
    }
}
