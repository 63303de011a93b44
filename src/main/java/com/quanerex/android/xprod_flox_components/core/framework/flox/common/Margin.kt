/*
 * Holds serializable per-side margin strings and applies them to a view. setAsMargin wraps each
 * side in a Dimension2 through the getters below and resolves it against the view's context. Each
 * result is truncated to an Int and written into the view's MarginLayoutParams. If the view's
 * params are of any other type, nothing changes.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.common

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Margin(
    val top: String? = null,
    val left: String? = null,
    val right: String? = null,
    val bottom: String? = null
) : Serializable {

    /**
     * Sets the margin to a view if it is possible.
     * @param view view
     */
    fun setAsMargin(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            dimensionLeft.resolve(view.context)?.toInt()?.let { params.leftMargin = it }
            dimensionTop.resolve(view.context)?.toInt()?.let { params.topMargin = it }
            dimensionRight.resolve(view.context)?.toInt()?.let { params.rightMargin = it }
            dimensionBottom.resolve(view.context)?.toInt()?.let { params.bottomMargin = it }
            // Assigning the params back through the layoutParams setter lets the view react to the
            // edited margins. A side that resolves to null keeps its previous margin.
            view.layoutParams = params
        }
    }

    /**
     * Each access builds a new Dimension2, and a null side is passed in as an empty string.
     */
    val dimensionTop: Dimension2
        get() = Dimension2(top ?: "")

    val dimensionLeft: Dimension2
        get() = Dimension2(left ?: "")

    val dimensionRight: Dimension2
        get() = Dimension2(right ?: "")

    val dimensionBottom: Dimension2
        get() = Dimension2(bottom ?: "")

    companion object
}
