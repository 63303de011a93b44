/*
 * Inflates one AndesButton per DynamicAction, appends each to this LinearLayout in list order,
 * styles it from the action's style string and forwards its clicks to the listener. Each call to
 * setupActions adds views without removing earlier ones.
 */
package com.quanerex.android.instore.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.ui.UiDimensions
import kotlin.math.abs
import kotlin.math.roundToInt

class DynamicActionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private companion object {
        /**
         * Keys are upper case because lookups uppercase the action's style first.
         */
        val styleHierarchies = mapOf(
            "PRIMARY" to AndesButtonHierarchy.LOUD,
            "SECONDARY" to AndesButtonHierarchy.QUIET,
            "LINK" to AndesButtonHierarchy.TRANSPARENT
        )
    }

    var listener: DynamicActionListener? = null

    fun setupActions(actions: List<DynamicAction>, viewId: String) {
        actions.forEach { action ->
            val button = (inflate(context, ResourceLayouts.instore_button_view, null) as AndesButton)
                .apply {
                    text = action.label
                    // indexOf returns the first equal action, so only that position skips the top
                    // margin, leaving spacing between buttons.
                    val index = actions.indexOf(action)
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        if (index != 0) {
                            // The dimension is multiplied by the screen density and rounded to
                            // whole pixels, e.g. 8 × 2.0 gives a 16 px margin.
                            val buttonSpaceDP = resources.getDimension(
                                UiDimensions.ui_050m
                            ) * context.resources.displayMetrics.density
                            setMargins(0, buttonSpaceDP.roundToInt(), 0, 0)
                        }
                    }
                    // A null or unmatched style falls back to LOUD; "link" matches TRANSPARENT.
                    hierarchy = styleHierarchies[action.style?.uppercase()] ?: AndesButtonHierarchy.LOUD
                    tag = action.id
                    action.id?.let {
                        // The id is derived from viewId plus the action id; buttons whose action
                        // has no id keep their default id.
                        id = abs("${viewId}_$it".hashCode())
                    }
                    // The listener is read at click time, so it may be set after setup; a null
                    // listener ignores clicks.
                    setOnClickListener { this@DynamicActionsLayout.listener?.onDynamicActionClick(action) }
                }
            addView(button)
        }
    }
}
