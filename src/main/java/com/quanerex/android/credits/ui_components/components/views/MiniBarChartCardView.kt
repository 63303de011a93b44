/*
 * Shows a card with a title, an amount, an information line, an action icon and a horizontal bar
 * chart, built from a lazily inflated layout whose children are found by id through the private
 * functions at the end. The init block forces inflation, sets the card's layout params, gives the
 * chart a horizontal layout manager and sizes the amount text, so later setters only fill in
 * content. Each property setter stores its value and writes it to its view at once, and dataChar
 * rebuilds the chart adapter. setEvent picks the icon tint and click behaviour and reads
 * actionIconColor, so that color should be set before it.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.DimenResources
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.adapters.MiniBarChartAdapter
import com.quanerex.android.credits.ui_components.components.databinding.StatusBarChartBinding
import com.quanerex.android.credits.ui_components.components.decorations.BarSpacingDecoration
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class MiniBarChartCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can reach the inflated layout; the inflation attaches it to this
     * FrameLayout and is triggered by init.
     */
    val binding by lazy { StatusBarChartBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * These lookups search this view's hierarchy by id, so they depend on the binding having
     * inflated first, which init guarantees.
     */
    private val containerView by lazy { findContainerView(this) }
    private val titleView by lazy { findTitleView(this) }
    private val amountView by lazy { findAmountView(this) }
    private val andesMoneyAmountView by lazy { findMoneyAmount(this) }
    private val informationView by lazy { findInformationView(this) }
    private val actionIconView by lazy { findActionIconView(this) }
    private val barChartRecyclerView by lazy { findBarChartRecyclerView(this) }

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value.getTextFromHtml(context)
        }

    var amount: String = ""
        set(value) {
            field = value
            // Setting amount switches the card to plain-text display; the money amount view is
            // hidden, and nothing in this class makes it visible again.
            andesMoneyAmountView.visibility = View.GONE
            amountView.visibility = View.VISIBLE
            amountView.text = value.getTextFromHtml(context)
        }

    var information: String = ""
        set(value) {
            field = value
            informationView.text = value.getTextFromHtml(context)
        }

    var actionIconColor: String = ""
        set(value) {
            field = value
            // Tints the icon immediately and overrides any tint an earlier setEvent call applied,
            // including the gray used when no event was given.
            actionIconView.setColorFilter(
                ViewUtils.resolveColor(
                    actionIconView.context,
                    value
                )
            )
        }

    /**
     * The empty default is not passed through the setter, so the chart shows nothing until a model
     * is assigned.
     */
    var dataChar: MiniBarChartModel = MiniBarChartModel(emptyList(), "")
        set(value) {
            field = value
            setChartData(value)
        }

    val moneyAmountView: AndesMoneyAmount
        get() = andesMoneyAmountView

    private fun setChartData(chartData: MiniBarChartModel) {
        // A fresh adapter is built for each model and carries the model's bar background color.
        // The bars are submitted before the adapter is attached, and a BarSpacingDecoration sized
        // from the 8dp resource, rounded to whole pixels by getDimensionPixelSize, is added.
        barChartRecyclerView.apply {
            val chartAdapter = MiniBarChartAdapter(chartData.barsBackgroundColor)
            chartAdapter.submitList(chartData.bars)
            adapter = chartAdapter
            addItemDecoration(
                BarSpacingDecoration(
                    resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_8dp)
                )
            )
        }
    }

    /**
     * Looks up a drawable by its resource name through ViewUtils; the overload below takes a
     * resource id directly.
     */
    fun setActionIcon(name: String) {
        ViewUtils.loadDrawableByName(actionIconView, name)
    }

    fun setActionIcon(@DrawableRes icon: Int) {
        actionIconView.setImageResource(icon)
    }

    fun setEvent(event: (() -> Unit)?) {
        if (event != null) {
            // An empty actionIconColor falls back to the theme's accent icon color token;
            // otherwise the stored color string is resolved, and a color set after this call is
            // applied by its own setter instead.
            actionIconView.setColorFilter(
                if (actionIconColor.isEmpty()) {
                    ColorTokenResolver.getThemeAttributeData(
                        context,
                        AndesColorTokens.andesColorIconAccent
                    )
                } else {
                    ViewUtils.resolveColor(actionIconView.context, actionIconColor)
                }
            )
            // The click action is attached to the whole container, not only to the icon.
            ViewUtils.setClickAction(containerView, event)
        } else {
            // With no event, the icon is tinted gray and no click action is added; any click
            // action from an earlier call is left as it is.
            actionIconView.setColorFilter(ContextCompat.getColor(binding.root.context, ColorResources.andes_gray_550_solid))
        }
    }

    init {
        StatusBarChartBinding.bind(binding.root)
        // Sets full width and content height on the card itself.
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Bars are laid out left to right, with no reversal.
        barChartRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // COMPLEX_UNIT_PX is used because getDimension already returns scaled pixels; passing them
        // as sp would scale the size a second time.
        amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenResources.andes_textview_title_font_size_s))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Each helper finds a child by id; they run only through the lazy properties above, after
 * inflation has taken place.
 */
private fun findContainerView(view: View): ConstraintLayout = view.findViewById(R.id.container)

private fun findTitleView(view: View): AndesTextView = view.findViewById(R.id.title)

private fun findAmountView(miniBarChartCardView: MiniBarChartCardView): AndesTextView = miniBarChartCardView.findViewById(R.id.amount)

private fun findMoneyAmount(miniBarChartCardView: MiniBarChartCardView): AndesMoneyAmount =
    miniBarChartCardView.findViewById(R.id.andes_money_amount)

private fun findInformationView(view: View): AndesTextView = view.findViewById(R.id.information)

private fun findActionIconView(view: View): ImageView = view.findViewById(R.id.action_icon)

private fun findBarChartRecyclerView(view: View): RecyclerView = view.findViewById(R.id.recycler_view_chart)
