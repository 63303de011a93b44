/*
 * Draws a fixed-size round dot filled with the fill colour of an AndesBadgeType. Both constructors
 * and setType store the type in typeValue and then call refresh, which builds a new oval
 * background and content description. onMeasure ignores the specs it is given and reports an 8dp
 * square.
 */
package com.quanerex.android.andesui.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.badge.type.AndesBadgeType

/** A small dot in the colour of its [type], marking something new or pending. */
open class AndesBadgeDot : View {

    /**
     * HIGHLIGHT unless a type is given. The attribute constructor reads no attributes, so a dot
     * from XML keeps HIGHLIGHT.
     */
    private var typeValue: AndesBadgeType = AndesBadgeType.HIGHLIGHT

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        refresh()
    }

    constructor(context: Context, andesBadgeType: AndesBadgeType) : super(context) {
        typeValue = andesBadgeType
        refresh()
    }

    var type: AndesBadgeType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesBadgeType) {
        typeValue = type
        refresh()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Truncates rather than rounds: at density 1.33, 8 × 1.33 = 10.64 gives 10px.
        val side = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(side, side)
    }

    private fun refresh() {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, typeValue.fillColorRes))
        }
        contentDescription = typeValue.name.lowercase()
    }
}
