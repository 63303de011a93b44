/*
 * Collects optional values through chained with* setters and writes them into a
 * StatusCircularChartView when buildWith runs. Title, information, chart data and an amount are
 * required, and the first missing one raises IllegalStateException. The amount comes from
 * amountProperties when that chain yields a view, otherwise from the plain amount string.
 * Background, action icon, icon color and click event are optional. The context overload creates a
 * new view and hands it to the view overload, so both follow the same rules.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel
import com.quanerex.android.credits.ui_components.components.utils.buildAndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.StatusCircularChartView

class StatusCircularChartBuilder {

    private var title: String? = null

    private var information: String? = null

    private var circularChart: CircularChartModel? = null

    /**
     * Preferred source for the amount. When the money-amount chain built from it yields null,
     * buildWith falls back to amount.
     */
    private var amountProperties: AndesMoneyAmountModel? = null

    private var amount: String? = null

    private var backgroundColor: String? = null

    private var actionIcon: String? = null

    private var actionIconColor: String? = null

    /**
     * Click callback, handed to the view only when one was set.
     */
    private var event: (() -> Unit)? = null

    fun withTitle(title: String?) = apply { this.title = title }

    fun withInformation(information: String?) = apply { this.information = information }

    fun withCircularChart(circularChart: CircularChartModel?) = apply { this.circularChart = circularChart }

    fun withAmountProperties(amountProperties: AndesMoneyAmountModel?) = apply { this.amountProperties = amountProperties }

    fun withAmount(amount: String?) = apply { this.amount = amount }

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withActionIcon(actionIcon: String?) = apply { this.actionIcon = actionIcon }

    fun withActionIconColor(actionIconColor: String?) = apply { this.actionIconColor = actionIconColor }

    fun withEvent(event: (() -> Unit)?) = apply { this.event = event }

    /**
     * Builds a [StatusCircularChartView] with data provided by [setters.][withTitle]
     *
    @param context the application context
     * @return a constructed [StatusCircularChartView]
     */
    fun buildWith(context: Context): StatusCircularChartView = buildWith(StatusCircularChartView(context))

    /**
     * Builds a [StatusCircularChartView] with data provided by [setters.][withTitle]
     *
    @param view the custom status circular chart view
     * @return a constructed [StatusCircularChartView]
     */
    fun buildWith(view: StatusCircularChartView): StatusCircularChartView =
        view.apply {
            // Fields are applied in a fixed order, and each required check throws after the
            // earlier setters have already run. A view passed in can therefore be left partly
            // populated.
            title?.let {
                setTitle(it)
            } ?: throw IllegalStateException("Title is required to build StatusCircularChartView")
            information?.let {
                setInformation(it)
            } ?: throw IllegalStateException("Information is required to build StatusCircularChartView")
            circularChart?.let { circularChartData ->
                chart.setLegendsEnabled(circularChartData.isLegendEnabled)
                chart.setChartData(data = circularChartData.chartData)
            } ?: throw IllegalStateException("ChartData is required to build StatusCircularChartView")
            // The amount has two sources. If amountProperties is set, the result of
            // buildAndesMoneyAmount is built into moneyAmountView. If that chain is null, for
            // example because amountProperties was never set, the plain amount string becomes
            // required instead.
            amountProperties?.buildAndesMoneyAmount()?.buildWith(moneyAmountView) ?: run {
                amount?.let {
                    setAmount(it)
                } ?: throw IllegalStateException("Amount is required to build StatusCircularChartView")
            }
            setupBackgroundColor(this, backgroundColor)
            // The icon setter is always called, with an empty string when no icon was given. The
            // color and event below are applied only when set, so an existing view keeps its
            // earlier color and listener.
            setActionIcon(actionIcon.orEmpty())
            actionIconColor?.let {
                setActionIconColor(it)
            }
            event?.let {
                setEvent(it)
            }
        }
}
