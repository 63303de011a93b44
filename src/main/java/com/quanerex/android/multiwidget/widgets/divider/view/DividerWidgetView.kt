/*
 * Renders a divider line from a DividerResponse model. The init block inflates the divider layout
 * into this view and binds it, so the binding exists before onBind runs. Each onBind applies the
 * model's margins and paddings, then setupDivider sets the colour and sizes the line and its
 * container along the model's axis.
 */
package com.quanerex.android.multiwidget.widgets.divider.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import android.content.res.Resources
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.multiwidget.widgets.WidgetColors
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.WidgetLayouts
import com.quanerex.android.multiwidget.widgets.databinding.DividerBinding
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.divider.model.DividerResponse
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

/**
 * This View represents the Divider in the MultiWidget.
 */
class DividerWidgetView(context: Context) : WidgetView<DividerResponse>(context, spacing = WidgetDimens.multiwidget_widgets_no_spacing) {

    private var binding: DividerBinding

    init {
        LayoutInflater.from(context).inflate(WidgetLayouts.multiwidget_widgets_divider, this)
        // The layout was inflated into this view, so the binding is taken from this view.
        binding = DividerBinding.bind(this)
    }

    override fun onBind() {
        // With a null model nothing is applied, and the view keeps whatever it showed before.
        model?.let { divider ->
            // apply the margin defined in the model to the divider.
            applyMargins(binding.divider, divider.margin)
            // apply the padding defined in the model to the divider.
            applyPaddings(binding.divider, divider.padding)
            setupDivider(divider)
        }
    }

    private fun setupDivider(divider: DividerResponse) {
        val divider2 = binding.divider
        // A missing thickness counts as 1 and is later multiplied by screen density, so 1 at
        // density 3.0 gives 3 px.
        val width = divider.thickness ?: 1
        val color = divider.color
        // without a color from the model, fall back to the default color resource
        divider2.setBackgroundColor(
            color?.let { Color.parseColor(it.toString()) }
                ?: ContextCompat.getColor(context, WidgetColors.multiwidget_widgets_progress_stepper_bg_default_color)
        )

        // Only the exact string "vertical" gives a vertical line; null or any other axis value
        // falls through to horizontal.
        if (divider.axis == VERTICAL_AXIS) {
            // toInt truncates, so thickness 1 at density 1.5 gives 1 px. Null layout params skip
            // this sizing.
            divider2.layoutParams?.width = (width * Resources.getSystem().displayMetrics.density).toInt()
            divider2.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.container.layoutParams?.apply {
                this.width = (width * Resources.getSystem().displayMetrics.density).toInt()
                this.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            divider2.layoutParams?.height = (width * Resources.getSystem().displayMetrics.density).toInt()
            divider2.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.container.layoutParams?.apply {
                this.height = (width * Resources.getSystem().displayMetrics.density).toInt()
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // Makes the binding root fill its parent in both dimensions.
        binding.root.layoutParams =
            ViewGroup.LayoutParams.MATCH_PARENT.run { FrameLayout.LayoutParams(this, this) }
        // Asks for a new layout so the changed sizes take effect, and invalidates so the new
        // background is redrawn.
        divider2.requestLayout()
        divider2.invalidate()
    }

    companion object {
        private const val VERTICAL_AXIS = "vertical"
    }
}
