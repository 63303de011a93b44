/*
 * LinearBarView draws a horizontal progress bar whose fill ends at a guideline placed at a
 * percentage of the view's width. Construction inflates the layout, resolves the fill, separator
 * and guideline views, then applies the styled percentage, color and height through the property
 * setters. The percentage setter touches the three lateinit views, so attributes are read only
 * inside onSuccess, after those views are assigned. A full bar switches the fill to rounded
 * corners and hides the separator.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.gms.internal.mlkit_common.B
import com.google.android.gms.internal.mlkit_vision_common.G
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.ProgressBarBinding
import com.quanerex.android.credits.ui_components.components.models.LinearBarHeight
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import kotlin.jvm.JvmOverloads
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class LinearBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal var binding: ProgressBarBinding

    /**
     * Assigned in init from the binding; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var barFill: View
    internal lateinit var separator: View
    internal lateinit var barFillPercentageGuideline: Guideline

    var fillPercentage: Float = 0F
        set(value) {
            field = value
            // At 100 or above, the guideline is pinned at 1.0 instead of scaling, so 120 ends at
            // full width rather than at 1.2.
            if (field >= MAX_PERCENTAGE) {
                // The fill's background must be a GradientDrawable for this cast to succeed.
                // Nothing in this setter makes the separator visible again.
                val backgroundView = barFill.background as GradientDrawable
                backgroundView.cornerRadius = context.resources.getDimension(ComponentDimenIds.credits_ui_components_2dp)
                barFill.background = backgroundView
                separator.visibility = View.GONE
                barFillPercentageGuideline.setGuidelinePercent(MAX_PERCENTAGE_GUIDELINE_FACTOR)
            } else {
                // Converts percent to the guideline's fraction, so 45 becomes 0.45.
                barFillPercentageGuideline.setGuidelinePercent(field / 100)
            }
        }

    var fillColor: String = String()
        set(value) {
            field = value
            // The color string is resolved to a color value with ViewUtils.resolveColor and passed
            // on together with barFill.
            G.d(
                ViewUtils.resolveColor(
                    context,
                    value
                ),
                barFill
            )
        }

    var height: LinearBarHeight? = null
        set(value) {
            field = value
            // Null leaves the current height unchanged; otherwise the enum value is treated as dp
            // and converted to px. This needs non-null layoutParams, which init assigns before
            // reading attributes.
            if (value != null) {
                layoutParams.height = dpToPx(value.value)
            }
        }

    init {
        LayoutInflater.from(context).inflate(ComponentLayouts.credits_ui_components_linear_bar_view, this)
        binding = ProgressBarBinding.bind(this)
        // If any binding lookup throws, onSuccess is skipped, so neither the layout params nor the
        // styled attributes are applied.
        runCatching {
            barFill = binding.barFill
            separator = binding.separator
            barFillPercentageGuideline = binding.barFillPercentageGuideline
        }.onSuccess {

            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            context.obtainStyledAttributes(attrs, ComponentStyleables.LinearBarView, defStyleAttr, 0).let {

                // The percentage is applied first through its setter, which relies on the views
                // assigned just above.
                fillPercentage = it.getFloat(ComponentStyleables.LinearBarView_LinearBarView_fillPercentage, 0f)

                it.getString(ComponentStyleables.LinearBarView_LinearBarView_fillColor)?.run {
                    fillColor = this
                }

                // The stored int is an index into LinearBarHeight.values(). An out-of-range index
                // or any thrown exception yields null, which leaves the height unchanged.
                height = kotlin.runCatching {
                    B.a(it, ComponentStyleables.LinearBarView_LinearBarView_height)
                    LinearBarHeight.values()[it.getInt(ComponentStyleables.LinearBarView_LinearBarView_height, 0)]
                }.getOrNull()

                it.recycle()
            }
        }
    }

    companion object {
        private const val MAX_PERCENTAGE = 100
        private const val MAX_PERCENTAGE_GUIDELINE_FACTOR = 1.0f
    }
}
