/*
 * Displays a credit summary card: a title, money amounts, an icon, an information text and a
 * chart. The card's layout is inflated into this view the first time `binding` is read, and the
 * constructor does that read. `renderChart` draws either one circular arc or a row of labelled
 * vertical bars into `binding.container`. `styleViews` switches every part to disabled colours and
 * turns the frame into a single accessibility element. `setEvent` attaches the frame's click
 * action.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.gms.internal.mlkit_vision_common.h6
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.color.b
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.c
import com.quanerex.android.credits.ui_components.components.ColorIds
import com.quanerex.android.credits.ui_components.components.ColorResources
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.InformationChartBinding
import com.quanerex.android.credits.ui_components.components.models.ChartModel
import com.quanerex.android.credits.ui_components.components.models.ChartType
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

/**
 * Represents a View to render an information chart
 */
class InformationChartView : ConstraintLayout {

    /**
     * Inflating with attachToRoot false and then calling addView puts the inflated layout inside
     * this view as its one child. Because the binding is lazy, later reads reuse that same layout
     * and never inflate it again.
     */
    private val binding: InformationChartBinding by lazy {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutResources.credits_ui_components_information_chart_layout, this, false)
        addView(view)
        InformationChartBinding.bind(view)
    }

    /**
     * Each of these child views is taken from `binding`, so reading any of them first inflates the
     * layout if that has not happened yet.
     */
    private val titleView: TextView by lazy { binding.title }
    private val amountView: AndesMoneyAmount by lazy { binding.amount }
    private val iconView: ImageView by lazy { binding.icon }
    private val subAmountView: AndesMoneyAmount by lazy { binding.subAmount }
    private val informationView: TextView by lazy { binding.information }
    private val consumedAmountView: AndesMoneyAmount by lazy { binding.consumedAmount }
    /**
     * Created when the view is built but not shown until `renderChart` takes the CIRCULAR path,
     * although `styleViews` still recolours it.
     */
    private val arcChartView: ArcChartView = ArcChartView(context)

    /**
     * The [TextView] view representing the title content
     */
    val title: TextView
        get() = titleView

    /**
     * The [AndesMoneyAmount] view representing the amount content
     */
    val amount: AndesMoneyAmount
        get() = amountView

    /**
     * The [AndesMoneyAmount] view representing the subAmount content
     */
    val subAmount: AndesMoneyAmount
        get() = subAmountView

    /**
     * The [TextView] view representing the information content
     */
    val information: TextView
        get() = informationView

    /**
     * The [AndesMoneyAmount] view representing the consumed amount content
     */
    val consumedAmount: AndesMoneyAmount
        get() = consumedAmountView

    /**
     * Sets the icon
     */
    var icon: String = ""
        set(value) {
            // Keeps the name and loads the drawable of that name into the icon. The empty default
            // loads nothing until a value is assigned.
            field = value
            iconView.loadDrawableByName(value)
        }

    /**
     * Sets the background color
     */
    var backgroundColor: String = ""
        set(value) {
            // The colour is applied to the inflated root layout, not to this ConstraintLayout
            // itself.
            field = value
            binding.root.setBackgroundColorByName(value)
        }

    constructor(context: Context) : this(context, null)
    /**
     * The shorter constructors pass their arguments on to the three-argument one, using
     * DEFAULT_INT (0) as the default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_INT)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // This is the first read of `binding`, so it inflates and attaches the layout before any
        // child is configured.
        ViewCompat.setAccessibilityDelegate(binding.frame, InformationChartAccessibilityDelegate(this))
        c.v(d, context, ColorIds.andesColorTextSecondary, informationView.textView)
        consumedAmountView.setTextColor(
            b(ColorIds.andesColorTextSecondary, ColorResources.andes_gray_900_solid)
        )
        // Both money amounts get their own accessibility delegate, each built around its amount
        // view.
        setUpAccessibilityDelegate(amountView)
        setUpAccessibilityDelegate(subAmountView)
    }

    /**
     * Sets the event for the information
     *
     * @param event a unit function Event
     */
    fun setEvent(event: () -> Unit) {
        // Each call replaces any earlier click listener. On Android, setting a listener also makes
        // the frame clickable again, even if `styleViews` has already turned that off.
        binding.frame.setOnClickListener { event.invoke() }
    }

    private fun setUpAccessibilityDelegate(amount: AndesMoneyAmount) {
        // Assigned through the view's own `accessibilityDelegate` property.
        amount.accessibilityDelegate = MoneyAmountAccessibilityDelegate(amount)
    }

    fun renderChart(chartModel: ChartModel) {
        // Draws one circular arc when the type is CIRCULAR. Every other type produces one bar per
        // entry.
        if (chartModel.chartType == ChartType.CIRCULAR) {
            // Only the first entry is used, and `first()` throws when `chartData` is empty.
            val chart = chartModel.chartData.first()

            arcChartView.apply {
                id = generateViewId()
                // The arc is a 56dp square with a 16dp top margin.
                layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimension(DimenResources.credits_ui_components_56dp).toInt(),
                    resources.getDimension(DimenResources.credits_ui_components_56dp).toInt()
                ).apply {
                    topMargin = resources.getDimension(DimenResources.credits_ui_components_16dp).toInt()
                }
                // The fill value is passed to the arc's progress unchanged, only converted to a
                // float.
                this.progress = chart.bar.fillValue.toFloat()
                this.progressBarColor = i6.g(this, chart.bar.fillColor)
                backgroundProgressBarColor = AndesColorUtils.getColorFromAttr(context, ColorIds.andesColorGraySolid40)
                progressBarWidth = resources.getDimension(DimenResources.credits_ui_components_10dp)
                backgroundProgressBarWidth = resources.getDimension(DimenResources.credits_ui_components_10dp)
            }

            // The arc is added to the container only on this path.
            binding.container.addView(arcChartView)
        } else {
            chartModel.chartData.forEachIndexed { index, chart ->

                val barColor = if (index == 0 && chart.bar.fillValue > 0.0) {
                    context.resolveColor(chart.bar.fillColor)
                } else {
                    AndesColorUtils.getColorFromAttr(context, ColorIds.andesColorTextDisabled)
                }

                // Each entry gets a vertical column, 12dp below the previous content and 8dp from
                // the next column.
                val progressContainer = LinearLayout(context).apply {
                    id = generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin =
                            resources.getDimension(DimenResources.credits_ui_components_12dp).toInt()
                        rightMargin =
                            resources.getDimension(DimenResources.credits_ui_components_8dp)
                                .toInt()
                    }
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.VERTICAL
                }
                // A missing label becomes empty text, shown in semibold extra-small centred type.
                val textModel = TextModel(
                    chart.label ?: "",
                    FontModel("SEMIBOLD", "BODY_XS", "CENTER")
                )
                val label = TextView(context).apply {
                    id = generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin =
                            resources.getDimension(DimenResources.credits_ui_components_8dp)
                                .toInt()
                    }
                    h6.b(this, textModel)
                }

                // The label colour is set after construction, so it takes effect regardless of
                // what was applied when the label was built.
                label.textView.setTextColor(barColor)

                val progressView = BarProgressView(context).apply {
                    id = generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(
                        resources.getDimension(DimenResources.credits_ui_components_12dp).toInt(),
                        resources.getDimension(DimenResources.credits_ui_components_38dp).toInt()
                    )
                    // Unlike its label, every bar uses its own fill colour, whatever its position
                    // or value.
                    progressBarColor = context.resolveColor(chart.bar.fillColor)
                    progress = chart.bar.fillValue.toFloat()
                }

                // Adding the label first places it above the 12x38dp bar. Each call to
                // `renderChart` appends new columns after any that are already there.
                progressContainer.addView(label)
                progressContainer.addView(progressView)
                binding.container.addView(progressContainer)
            }
        }
    }

    /**
     * Shows the views in a disabled style and exposes the frame as a single accessibility element
     */
    fun styleViews() {
        // Text views use the disabled colour from the theme, while money amounts use a colour
        // built from the same disabled id.
        val disabledColor = AndesColorUtils.getColorFromAttr(context, ColorIds.andesColorTextDisabled)
        val disabledAmountColor = b(ColorIds.andesColorTextDisabled, ColorResources.andes_gray_900_solid)
        binding.title.textView.setTextColor(disabledColor)
        binding.amount.setTextColor(disabledAmountColor)
        binding.subAmount.setTextColor(disabledAmountColor)
        binding.information.textView.setTextColor(disabledColor)
        binding.consumedAmount.setTextColor(disabledAmountColor)
        binding.icon.visibility = View.GONE
        // The arc is recoloured even if `renderChart` never added it to the layout.
        arcChartView.progressBarColor = AndesColorUtils.getColorFromAttr(context, ColorIds.andesColorGraySolid250)

        // Only the direct children of the root stop taking focus and are hidden from accessibility
        // services.
        binding.root.children.forEach {
            it.isFocusable = false
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // The information text is hidden explicitly as well, since it may not be a direct child of
        // the root.
        with(binding.information.textView) {
            isFocusable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        with(binding.frame) {
            // Inside this block `title` refers to this view's title, whose own text is hidden so
            // that its description is read only once, through the frame.
            title.textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            isClickable = false
            // The frame stays focusable but not clickable, so it is announced as one element whose
            // description comes from the title.
            isFocusable = true
            contentDescription = title.customContentDescription
        }
    }

    companion object {
        /**
         * Used as the default style argument by the two-argument constructor.
         */
        const val DEFAULT_INT = 0
    }
}
