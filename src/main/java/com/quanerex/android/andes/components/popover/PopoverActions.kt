/*
 * Wraps drawing, animation and selection steps as private function objects, each holding its
 * inputs in constructor fields and doing its work when invoked, with no state shared between them.
 * One fills the tip's arrow path in a color, one draws the content and then a right-edge line
 * while an animated alpha is above zero, and one animates a View back to zero translation. The
 * last picks the store entry matching a selected id and hands it to the repository.
 */
package com.quanerex.android.andes.components.popover

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.quanerex.android.andes.components.textfield.cursorWidth
import com.quanerex.android.andesui.utils.AnimationEndListener
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromPosUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store

private class PopoverShapeActions(
    private val popover: Popover.Tip,
    private val color: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val path = Path()
        // The tip adds its arrow outline to the empty path; closing it joins the last point back
        // to the first, so drawPath fills a closed shape.
        popover.drawArrow(path, drawScope)
        path.close()
        drawScope.drawPath(
            path = path,
            color = color
        )
    }
}

private class PopoverBorderTouchAnchorActions(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val color: Color
) : (ContentDrawScope) -> Unit {

    override fun invoke(contentDrawScope: ContentDrawScope) {
        // The content is drawn first, so the line below is painted on top of it.
        contentDrawScope.drawContent()

        // Clamping to 0..1 means any alpha at or below zero skips the line: -0.2 becomes 0 and
        // nothing is drawn, while 0.3 draws it at full color.
        if (alphaAnimatable.value.coerceIn(0f, 1f) != 0f) {
            val strokeWidth = with(contentDrawScope) {
                // cursorWidth is in Dp and is turned into pixels with the draw scope's density.
                cursorWidth.toPx()
            }

            // Vertical line along the right edge
            with(contentDrawScope.size) {
                // Start and end share x = width, so the line runs top to bottom along the right
                // edge, centered on it.
                contentDrawScope.drawLine(
                    color = color,
                    start = Offset(
                        x = width,
                        y = 0f
                    ),
                    end = Offset(
                        x = width,
                        y = height
                    ),
                    strokeWidth = strokeWidth
                )
            }
        }
    }
}

private class PopoverShakeActions(
    private val duration: Long,
    private val onFinish: (View) -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Moves the view back to zero translation on both axes over duration milliseconds, with an
        // AnimationEndListener built from onFinish and the view.
        view.animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(duration)
            .setListener(
                AnimationEndListener(
                    onFinish,
                    view
                )
            )
            .start()
    }
}

private class PopoverItemSelectionActions(
    private val itemSelectedId: Long,
    private val getStoresFromPosUseCase: GetStoreFromPosUseCase
) : (Store?) -> Unit {

    override fun invoke(store: Store?) {
        // A null store leaves the selection untouched.
        if (store != null) {
            // firstOrNull takes the first entry whose id equals itemSelectedId; when none match,
            // null is passed to setNewSelectedPos.
            val posSalesManager = store.pos.firstOrNull { it.id == itemSelectedId }
            val newSelectedPos = posSalesManager?.let { SavedPos(store, it) }
            (getStoresFromPosUseCase.posRepository as PosRepositoryImpl).setNewSelectedPos(newSelectedPos)
        }
    }
}
