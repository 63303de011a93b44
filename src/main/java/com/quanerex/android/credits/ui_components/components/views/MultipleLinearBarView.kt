/*
 * Draws several horizontal bars stacked in one framed track, one LinearBarView per model. The bars
 * are added in order of descending fill, so in the FrameLayout each shorter bar is drawn over the
 * longer ones and stays visible. The XML attributes set background, track tint, padding and height
 * during init, through the same setters callers use. The height setter resizes the track's layout
 * params.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.quanerex.android.credits.ui_components.components.databinding.MultipleLinearBarBinding
import com.quanerex.android.credits.ui_components.components.models.LinearBarHeight
import com.quanerex.android.credits.ui_components.components.models.LinearBarModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import java.util.Comparator
import kotlin.comparisons.compareValues

class MultipleLinearBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation into this FrameLayout happens the first time any of the lazy views below is read.
     */
    private val binding: MultipleLinearBarBinding by lazy {
        MultipleLinearBarBinding.inflate(LayoutInflater.from(context), this)
    }

    private val multipleLinearBarContainer: FrameLayout by lazy {
        binding.container
    }

    private val multipleLinearBarLayout: FrameLayout by lazy {
        binding.linearBar
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(multipleLinearBarContainer, value)
        }

    var trackTint = ""
        set(value) {
            field = value
            // An empty string keeps the current filter. SRC_ATOP paints the resolved colour over
            // the track drawable's opaque pixels only.
            if (value.isNotEmpty()) {
                multipleLinearBarLayout.background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ViewUtils.resolveColor(multipleLinearBarLayout.context, value),
                        BlendModeCompat.SRC_ATOP
                    )
            }
        }

    var height: LinearBarHeight = LinearBarHeight.SMALL
        set(height) {
            field = height
            multipleLinearBarLayout.layoutParams.height =
                com.google.android.gms.internal.mlkit_vision_common.E.d(height.value)
        }

    var bars: List<LinearBarModel> = listOf()
        set(value) {
            field = value
            // Example: fills 30, 80 and 50 are added as 80, 50, 30, so the 30 bar is drawn last,
            // on top. Each assignment adds new bars after the existing children without removing
            // earlier ones.
            for (barModel in value.sortedWith(FillPercentageComparator())) {
                val linearBarView = LinearBarView(context)
                with(linearBarView) {
                    fillPercentage = barModel.fillPercentage
                    fillColor = barModel.color
                }
                multipleLinearBarLayout.addView(linearBarView)
            }
        }

    init {
        MultipleLinearBarBinding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The TypedArray is read inside run and recycled at the end, after every attribute has
        // been consumed.
        context.obtainStyledAttributes(attrs, ComponentStyleables.MultipleLinearBarView, defStyleAttr, 0).run {
            // A missing attribute returns null, so the setter is skipped and the default value
            // stays.
            getString(ComponentStyleables.MultipleLinearBarView_MultipleLinearBarView_backgroundColor)?.let { backgroundColor = it }
            getString(ComponentStyleables.MultipleLinearBarView_MultipleLinearBarView_trackTint)?.let { trackTint = it }
            applyPadding(
                    getBoolean(ComponentStyleables.MultipleLinearBarView_MultipleLinearBarView_isWithPadding, false)
            )
            // The stored int is used as an index into the enum values; for example, 2 selects the
            // third entry. An index out of range, or any exception thrown in this block, keeps the
            // current height instead.
            height = try {
                val heightIndex = ComponentStyleables.MultipleLinearBarView_MultipleLinearBarView_height
                com.google.android.gms.internal.mlkit_common.B.a(this, heightIndex)
                LinearBarHeight.values()[getInt(heightIndex, 0)]
            } catch (e: Exception) {
                this@MultipleLinearBarView.height
            }
            recycle()
        }
    }

    /**
     * The same dimension, picked by shouldApply and truncated to whole pixels, is applied to all
     * four sides of the container.
     */
    fun applyPadding(shouldApply: Boolean) {
        val padding = resources.getDimension(
            if (shouldApply) ComponentDimenIds.credits_ui_components_20dp else ComponentDimenIds.credits_ui_components_0dp
        ).toInt()
        multipleLinearBarContainer.setPadding(padding, padding, padding, padding)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    // Orders bars by descending fill percentage.
    private class FillPercentageComparator : Comparator<LinearBarModel> {
        /**
         * The arguments are swapped to reverse the natural order: for first 30 and second 80,
         * compareValues(80, 30) is positive, so the 80 bar sorts first. Equal fills return 0, and
         * the stable sortedWith keeps their input order.
         */
        override fun compare(first: LinearBarModel, second: LinearBarModel): Int =
            compareValues(second.fillPercentage, first.fillPercentage)
    }
}
