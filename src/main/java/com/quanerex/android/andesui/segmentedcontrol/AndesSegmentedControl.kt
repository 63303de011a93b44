package com.quanerex.android.andesui.segmentedcontrol

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.segmentedcontrol.segment.AndesSegment
import com.quanerex.android.andesui.segmentedcontrol.style.AndesSegmentedControlStyle
import com.quanerex.android.andesui.segmentedcontrol.utils.ThumbTouchHandler
import com.quanerex.android.andesui.segmentedcontrol.utils.ThumbView
import com.quanerex.android.andesui.segmentedcontrol.widthbehavior.AndesSegmentedControlWidthBehavior

/**
 * The design system's segmented control: a row of segments over a grey track, with a thumb that
 * slides under the chosen one. A tap on a segment or a drag of the thumb chooses a segment and
 * tells the callback set with [setupCallback] its index. The first segment is chosen when the
 * items are set.
 */
class AndesSegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val thumbView = ThumbView(context, null)

    /** The row that holds the segments. */
    val segmentContainer: LinearLayout = LinearLayout(context)

    private val segments = mutableListOf<AndesSegment>()
    private var items: List<AndesSegmentedControlItem> = emptyList()
    private var style: AndesSegmentedControlStyle = AndesSegmentedControlStyle.Default
    private var widthBehavior: AndesSegmentedControlWidthBehavior = AndesSegmentedControlWidthBehavior.Default
    private var componentEnabled = true

    internal val touchHandler = ThumbTouchHandler(thumbView, this, segments, null)

    init {
        background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.andes_segmented_control_corner_radius)
            setColor(ContextCompat.getColor(context, R.color.andes_gray_040_solid))
        }
        val inset = dp(THUMB_INSET_DP)
        addView(thumbView, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = inset
            bottomMargin = inset
        })
        segmentContainer.orientation = LinearLayout.HORIZONTAL
        addView(segmentContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.andes_segmented_control_height)))
        segmentContainer.setOnTouchListener(touchHandler)
    }

    /** Shows one segment per item, in order, and chooses the first. */
    fun setItems(items: List<AndesSegmentedControlItem>) {
        this.items = items
        rebuild()
    }

    /** The colour of the thumb. */
    fun setStyle(style: AndesSegmentedControlStyle) {
        this.style = style
        thumbView.style = style
    }

    /** Whether the segments share the width evenly or each takes the width of its content. */
    fun setWidthBehavior(widthBehavior: AndesSegmentedControlWidthBehavior) {
        this.widthBehavior = widthBehavior
        rebuild()
    }

    /** Whether the user can choose a segment. */
    var isComponentEnabled: Boolean
        get() = componentEnabled
        @JvmName("setComponentEnabledValue")
        set(value) = setComponentEnabled(value)

    fun setComponentEnabled(enabled: Boolean) {
        componentEnabled = enabled
        applyEnabled()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyEnabled()
    }

    /** What accessibility services read for the whole control. */
    fun setContentDescriptionA11y(description: String?) {
        contentDescription = description
    }

    /** Runs [callback] with the index of each segment the user chooses. */
    fun setupCallback(callback: (Int) -> Unit) {
        touchHandler.selectionListener = SegmentSelectionListener { index -> callback(index) }
    }

    private fun rebuild() {
        segmentContainer.removeAllViews()
        segments.clear()
        items.forEach { item ->
            val segment = AndesSegment(context, AndesSegment.Config(item))
            val params = if (widthBehavior == AndesSegmentedControlWidthBehavior.Proportional) {
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            segments.add(segment)
            segmentContainer.addView(segment, params)
        }
        touchHandler.segmentList = segments
        applyEnabled()
        if (segments.isNotEmpty()) {
            // The thumb needs the segments' laid-out positions.
            post {
                touchHandler.selectSegment(0, animate = false, shouldNotify = false)
                applyEnabled()
            }
        }
    }

    private fun applyEnabled() {
        val enabled = isEnabled && componentEnabled
        thumbView.isEnabled = enabled
        touchHandler.isBlocked = !enabled
        segments.forEach { it.isEnabled = enabled }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        const val THUMB_INSET_DP = 4
    }
}
