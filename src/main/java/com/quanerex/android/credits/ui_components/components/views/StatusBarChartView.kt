/*
 * A FrameLayout that inflates its own layout into itself and exposes string properties whose
 * setters push HTML-parsed text, or resolved colors, into child views. The binding and child views
 * are resolved lazily, and the init block reads the binding, so every child exists before any
 * setter runs. Assigning dataChar rebuilds the horizontal bar chart. setEvent reads
 * actionIconColor, so set that color first if the click tint should use it.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.ColorIds
import com.quanerex.android.credits.ui_components.components.ColorResources
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.adapters.BarChartAdapter
import com.quanerex.android.credits.ui_components.components.databinding.StatusBarChartViewBinding
import com.quanerex.android.credits.ui_components.components.decorations.BarChartSpacingDecoration
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

/**
 * Status view with a title, an amount, an information text, an action icon and a mini bar chart.
 */
class StatusBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * inflate attaches the layout to this view, and bind then looks up children under it; the
     * first read of binding does both.
     */
    private val bindingLazy: StatusBarChartViewBinding by lazy {
        LayoutInflater.from(context).inflate(LayoutResources.credits_ui_components_status_bar_chart_layout, this)
        StatusBarChartViewBinding.bind(this)
    }

    val binding: StatusBarChartViewBinding get() = bindingLazy

    private val containerViewLazy: ConstraintLayout by lazy { binding.statusBarChartContainer }

    private val titleViewLazy: AndesTextView by lazy { binding.statusBarChartTitle }

    /**
     * The stored field keeps the raw string while the view shows its HTML-parsed form.
     */
    var title: String = ""
        get() = field
        set(value) {
            field = value
            titleViewLazy.text = value.getTextFromHtml(context)
        }

    private val amountViewLazy: AndesTextView by lazy { binding.statusBarChartAmount }

    private val andesMoneyAmountViewLazy: AndesMoneyAmount by lazy { binding.statusBarChartMoneyAmount }

    val moneyAmountView: AndesMoneyAmount get() = andesMoneyAmountViewLazy

    var amount: String = ""
        get() = field
        set(value) {
            field = value
            // Once amount is set, only the plain text form is visible; nothing in this class makes
            // moneyAmountView visible again.
            andesMoneyAmountViewLazy.visibility = View.GONE
            amountViewLazy.visibility = View.VISIBLE
            amountViewLazy.text = value.getTextFromHtml(context)
        }

    private val informationViewLazy: AndesTextView by lazy { binding.statusBarChartInformation }

    var information: String = ""
        get() = field
        set(value) {
            field = value
            informationViewLazy.text = value.getTextFromHtml(context)
        }

    private val actionIconViewLazy: ImageView by lazy { binding.statusBarChartActionIcon }

    /**
     * The tint is applied at once; setEvent reads this field later, where an empty string selects
     * the accent color instead.
     */
    var actionIconColor: String = ""
        get() = field
        set(value) {
            field = value
            // Color resolved from the given value
            actionIconViewLazy.setColorFilter(
                actionIconViewLazy.context.resolveColor(value)
            )
        }

    private val barChartRecyclerViewLazy by lazy { binding.statusBarChartRecyclerView }

    /**
     * The default model has no bars; assigning any model, even an empty one, goes through
     * setChartData.
     */
    var dataChar: MiniBarChartModel = MiniBarChartModel(listOf(), "")
        get() = field
        set(value) {
            field = value
            setChartData(value)
        }

    init {
        // Reading binding here forces the lazy inflation during construction, before callers can
        // reach the setters.
        StatusBarChartViewBinding.bind(binding.rootView)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The layout manager is set once here, so every adapter from setChartData lays bars out
        // left to right.
        barChartRecyclerViewLazy.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        amountViewLazy.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(DimenResources.andes_textview_title_font_size_s)
        )
    }

    private fun setChartData(model: MiniBarChartModel) {
        barChartRecyclerViewLazy.apply {
            // Each assignment builds a fresh adapter from the model's background color and hands
            // it the model's bar list.
            adapter = BarChartAdapter(model.barsBackgroundColor).apply { submitList(model.bars) }
            // The spacing is the 8dp dimension rounded to whole pixels by getDimensionPixelSize.
            addItemDecoration(
                BarChartSpacingDecoration(
                    resources.getDimensionPixelSize(
                        DimenResources.credits_ui_components_8dp
                    )
                )
            )
        }
    }

    fun setActionIcon(name: String) {
        // Sets the icon named by the given value
        actionIconViewLazy.loadDrawableByName(name)
    }

    /**
     * This overload takes a drawable resource id rather than a name.
     */
    fun setActionIcon(i: Int) {
        actionIconViewLazy.setImageResource(i)
    }

    fun setEvent(function: (() -> Unit)?) {
        if (function != null) {
            // An empty actionIconColor picks the accent color; otherwise the stored string is
            // resolved the same way as in its setter, overriding any earlier tint.
            val color = when (actionIconColor.isEmpty()) {
                true -> com.quanerex.android.andesui.utils.d.a(context, ColorIds.andesColorIconAccent)
                else -> actionIconViewLazy.context.resolveColor(actionIconColor)
            }
            actionIconViewLazy.setColorFilter(color)
            // Runs the given function when the container is clicked
            i6.o(function, containerViewLazy)
        } else {
            // With a null handler the icon is tinted gray, and the container's click handling is
            // left as it was.
            actionIconViewLazy.setColorFilter(
                ContextCompat.getColor(
                    binding.rootView.context,
                    ColorResources.andes_gray_550_solid
                )
            )
        }
    }
}
