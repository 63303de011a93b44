package com.quanerex.android.andesui.buttongroup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.align.AndesButtonGroupAlign
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType

/**
 * The design system's button group: its buttons in a row (HORIZONTAL), in a column (VERTICAL), or
 * in a row that becomes a column when they don't fit (MIXED), stretched to the group's width
 * (full width) or as wide as their text.
 */
open class AndesButtonGroup : LinearLayout {

    private val buttonsValue = mutableListOf<AndesButton>()
    private var distributionValue: AndesButtonGroupDistribution = AndesButtonGroupDistribution.HORIZONTAL
    private var typeValue: AndesButtonGroupType = AndesButtonGroupType.a

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    @JvmOverloads
    constructor(
        context: Context,
        buttons: List<AndesButton>,
        type: AndesButtonGroupType = AndesButtonGroupType.a,
        distribution: AndesButtonGroupDistribution = AndesButtonGroupDistribution.HORIZONTAL,
    ) : super(context) {
        typeValue = type
        distributionValue = distribution
        setButtons(buttons)
    }

    /** The buttons, in order. */
    val buttons: List<AndesButton>
        get() = buttonsValue

    fun getButtonAt(index: Int): AndesButton? = buttonsValue.getOrNull(index)

    /** Replaces the buttons of the group. */
    fun setButtons(buttons: List<AndesButton>) {
        buttonsValue.clear()
        buttonsValue.addAll(buttons)
        layoutButtons()
    }

    var distribution: AndesButtonGroupDistribution
        get() = distributionValue
        @JvmName("setDistributionValue")
        set(value) = setDistribution(value)

    fun setDistribution(distribution: AndesButtonGroupDistribution) {
        distributionValue = distribution
        layoutButtons()
    }

    var groupType: AndesButtonGroupType
        get() = typeValue
        @JvmName("setGroupTypeValue")
        set(value) = setGroupType(value)

    fun setGroupType(type: AndesButtonGroupType) {
        typeValue = type
        layoutButtons()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (distributionValue == AndesButtonGroupDistribution.MIXED && orientation == HORIZONTAL &&
            buttonsValue.any { it.lineCount > 1 }
        ) {
            orientation = VERTICAL
            layoutButtons()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun layoutButtons() {
        removeAllViews()
        val vertical = distributionValue == AndesButtonGroupDistribution.VERTICAL
        orientation = if (vertical) VERTICAL else HORIZONTAL
        val fullWidth = typeValue is AndesButtonGroupType.FullWidthType
        val align = (typeValue as? AndesButtonGroupType.Responsive)?.align ?: AndesButtonGroupAlign.CENTER
        gravity = when (align) {
            AndesButtonGroupAlign.LEFT -> Gravity.START
            AndesButtonGroupAlign.RIGHT -> Gravity.END
            AndesButtonGroupAlign.CENTER -> Gravity.CENTER_HORIZONTAL
        }
        val gap = (8 * resources.displayMetrics.density).toInt()
        buttonsValue.forEachIndexed { index, button ->
            (button.parent as? ViewGroup)?.removeView(button)
            val params = if (vertical) {
                LayoutParams(if (fullWidth) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    if (index > 0) topMargin = gap
                }
            } else {
                (if (fullWidth) LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)).apply {
                    if (index > 0) marginStart = gap
                }
            }
            addView(button, params)
        }
    }
}
