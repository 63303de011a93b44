/*
 * Assembles a StatusDetailedCircularChartView from values gathered through chained with* setters.
 * buildWith requires title, amount and chart data, and throws IllegalStateException for the first
 * of them that is null. It then fills the optional parts: information and background color default
 * to empty strings, and each of the three message slots is built by its own AndesMessageBuilder or
 * hidden. The action button is configured from an EventButtonModel or hidden. The context overload
 * creates a fresh view and delegates to the view overload, so both share the same rules.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.views.StatusDetailedCircularChartView

class StatusDetailedCircularChartBuilder {

    private var title: String? = null
    private var amount: String? = null
    private var circularChart: CircularChartModel? = null
    private var information: String? = null
    /**
     * Three independent builders, one per message slot in the view. A null builder hides the
     * matching slot.
     */
    private var messageBuilder: AndesMessageBuilder? = null
    private var secondMessageBuilder: AndesMessageBuilder? = null
    private var thirdMessageBuilder: AndesMessageBuilder? = null
    /**
     * Drives the view's button. When it is null, the button is hidden.
     */
    private var button: EventButtonModel? = null
    private var backgroundColor: String? = null

    /**
     * Builds a [StatusDetailedCircularChartView] with data provided by [setters.][withTitle]
     *
     * @param context an application context
     * @return a constructed [StatusDetailedCircularChartView]
     */
    fun buildWith(context: Context): StatusDetailedCircularChartView = buildWith(StatusDetailedCircularChartView(context))

    fun withTitle(title: String?) = apply { this.title = title }
    fun withAmount(amount: String?) = apply { this.amount = amount }
    fun withCircularChart(circularChart: CircularChartModel?) = apply { this.circularChart = circularChart }
    fun withInformation(information: String?) = apply { this.information = information }
    fun withMessageBuilder(messageBuilder: AndesMessageBuilder?) = apply { this.messageBuilder = messageBuilder }
    fun withSecondMessageBuilder(secondMessageBuilder: AndesMessageBuilder?) = apply { this.secondMessageBuilder = secondMessageBuilder }
    fun withThirdMessageBuilder(thirdMessageBuilder: AndesMessageBuilder?) = apply { this.thirdMessageBuilder = thirdMessageBuilder }
    fun withButton(button: EventButtonModel?) = apply { this.button = button }
    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    /**
     * Configures the view's button from the model, or sets it GONE when no model was given, so the
     * button is visible only when a model exists.
     */
    private fun setupButton(view: StatusDetailedCircularChartView, model: EventButtonModel?) {
        model?.run {
            with(view.button) {
                hierarchy = AndesButtonHierarchy.Companion.a(this@run.hierarchy)
                text = this@run.text
                isEnabled = this@run.isEnabled
                // Each click invokes the model's event. The model's fields are read through
                // this@run because, inside with(view.button), the button's own hierarchy, text and
                // isEnabled would shadow them.
                setOnClickListener { this@run.event.invoke() }
                visibility = View.VISIBLE
            }
        } ?: run {
            view.button.visibility = View.GONE
        }
    }

    private fun buildMessage(view: StatusDetailedCircularChartView, messageBuilder: AndesMessageBuilder?, message: AndesMessage) {
        // Shows the slot only when the builder's buildWith returns a non-null value. A null
        // builder and a null result both set the slot GONE.
        messageBuilder?.buildWith(message)?.also { message.visibility = View.VISIBLE } ?: run {
            message.visibility = View.GONE
        }
    }

    /**
     * Builds a [StatusDetailedCircularChartView] with data provided by [setters.][withTitle]
     *
     * @param view the custom status detailed circular chart view
     * @return a constructed [StatusDetailedCircularChartView]
     */
    fun buildWith(view: StatusDetailedCircularChartView): StatusDetailedCircularChartView =
        view.apply {
            // Required fields are checked in the order title, amount, chart. When a later one
            // throws, the view already holds the earlier values.
            title?.let {
                setTitle(it)
            } ?: throw IllegalStateException("Title is required to build StatusDetailedCircularChartView")
            amount?.let {
                setAmount(it)
            } ?: throw IllegalStateException("Amount is required to build StatusDetailedCircularChartView")
            circularChart?.let { circularChartModel ->
                chart.setChartData(data = circularChartModel.chartData)
                chart.setLegendsEnabled(circularChartModel.isLegendEnabled)
            } ?: throw IllegalStateException("ChartData is required to build StatusDetailedCircularChartView")
            // Optional text and background receive an empty string when unset, rather than being
            // skipped.
            setInformation(information.orEmpty())
            buildMessage(this@apply, messageBuilder, message)
            buildMessage(this@apply, secondMessageBuilder, secondMessage)
            buildMessage(this@apply, thirdMessageBuilder, thirdMessage)
            // Qualified so that the builder's EventButtonModel is passed, not the view's button
            // property that apply brings into scope.
            setupButton(this, this@StatusDetailedCircularChartBuilder.button)
            setBackgroundColor(backgroundColor.orEmpty())
        }
}
