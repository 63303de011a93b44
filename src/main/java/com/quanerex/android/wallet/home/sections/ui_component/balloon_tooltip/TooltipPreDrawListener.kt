/*
 * Recomputes the tooltip layout just before every draw of the anchor's view tree. It finds the
 * nearest RecyclerView above the anchor and places the arrow under the anchor in window
 * coordinates. It then shifts the message container's horizontal bias toward the arrow. The popup
 * content is shown only while the anchor's visible rectangle overlaps that RecyclerView's.
 */
package com.quanerex.android.wallet.home.sections.ui_component.balloon_tooltip

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.sections.ViewIds

@Suppress("DEPRECATION")
class TooltipPreDrawListener(val tooltip: BalloonTooltip) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean = tooltip.run {
        val anchor = anchorView

        // Obtener RecyclerView ancestro
        val recyclerView: RecyclerView? = (anchor.parent as? ViewGroup)?.let { parentView ->
            var p: ViewParent? = parentView.parent
            while (p != null && p !is RecyclerView) p = p.parent
            p as? RecyclerView
        }
        val isAnchorVisible = recyclerView?.let {
            val anchorRect = Rect()
            anchor.getGlobalVisibleRect(anchorRect)
            val recRect = Rect()
            it.getGlobalVisibleRect(recRect)
            Rect.intersects(anchorRect, recRect)
        } ?: false

        // Alinear flecha respecto al anchor
        tooltipView.let { cv ->
            val arrow = cv.findViewById<ImageView>(ViewIds.wallet_home_balloon_tooltip_image_arrow)
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            // Integer division: an anchor at window x 100 with width 40 and an arrow 10 wide gives
            // 100 + (40 - 20) / 2 = 110.
            arrow.x = (location[0] + (anchor.width - arrow.width * 2) / 2).toFloat()

            // Alinear layoutContainer según posición flecha
            val layoutContainer =
                cv.findViewById<LinearLayout>(ViewIds.wallet_home_balloon_tooltip_linear_container)
            val popupWidth =
                cv.findViewById<ConstraintLayout>(ViewIds.wallet_home_balloon_tooltip_constraint_container).width
            val isAnchorRight = (arrow.x + arrow.width / 2) > (popupWidth / 2)
            // Bias is the arrow's share of the popup width, pushed 0.15 further right when the
            // arrow's centre is past the middle. With width 400, arrow.x 300 gives 0.75 + 0.15 =
            // 0.9, while arrow.x 110 gives 0.275.
            val horizontalBias = (arrow.x / popupWidth).let { if (isAnchorRight) it + 0.15f else it }

            (layoutContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.horizontalBias = horizontalBias
                layoutContainer.layoutParams = this
            }
        }

        // Mostrar/ocultar según visibilidad en RecyclerView
        popupWindow.contentView.visibility = if (isAnchorVisible) View.VISIBLE else View.GONE
        // Returning true lets the current draw proceed.
        true
    }
}
