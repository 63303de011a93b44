/*
 * Turns style tokens into margins and padding, and pushes brick styles down a view tree.
 * applyMargins and getStylePadding both send tokens through StyleSpace.parse and
 * StyleSpacing.fromSpaces. Margins are then converted from dp to pixels, while padding values are
 * returned as parsed. applyStyleToChildren walks the brick tree and finds each child's view by its
 * id tag.
 */
package com.quanerex.android.flox.engine.styling

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.utils.applyStyle
import java.io.Serializable
import java.util.ArrayList

object StyleUtils : Serializable {
    /**
     * applyDimension scales by display density and toInt truncates, so 3 dp at density 1.5 gives
     * 4.5 and becomes 4.
     */
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /**
     * Returning the single instance on deserialization keeps the object a singleton.
     */
    private fun readResolve(): Any = StyleUtils

    /**
     * Returns null when the style or its margin list is null, or when the layout params lack
     * margin support; otherwise it updates the params and returns the same view.
     */
    fun applyMargins(style: Style?, view: View): View? {
        val margin = if (style?.margin != null) {
            val spaceList = style.margin.map { StyleSpace.parse(it) }
            StyleMargin.fromSpaces(ArrayList(spaceList))
        } else {
            return null
        }
        val newView =
            when (val params = view.layoutParams) {
                is ViewGroup.MarginLayoutParams -> {
                    val context = view.context
                    params.setMargins(
                        dpToPx(margin.left, context),
                        dpToPx(margin.top, context),
                        dpToPx(margin.right, context),
                        dpToPx(margin.bottom, context)
                    )
                    // Reassigning the params makes the view request a new layout, so the new
                    // margins take effect.
                    view.layoutParams = params
                    view
                }
                else -> return null
            }
        return newView
    }

    /**
     * A child whose tagged view is not found is skipped along with its whole subtree.
     */
    fun applyStyleToChildren(rootView: View, brick: FloxBrick<*>?) {
        if (brick == null) return
        val children = brick.bricks
        children?.forEach { child ->
            val view = rootView.findViewWithTag<View>(child.id)
            view?.applyStyle(child)
            (view as? ViewGroup)?.let { applyStyleToChildren(it, child) }
        }
    }

    fun getStylePadding(spaces: ArrayList<String>): StylePadding {
        val spaceList = spaces.map { StyleSpace.parse(it) }
        val stringSpacing = StyleSpacing.fromSpaces(ArrayList(spaceList))
        return StylePadding(
            stringSpacing.left,
            stringSpacing.top,
            stringSpacing.right,
            stringSpacing.bottom
        )
    }
}
