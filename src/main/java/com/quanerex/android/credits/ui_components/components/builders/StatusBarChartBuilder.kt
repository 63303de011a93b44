/*
 * Gathers chart, text and amount data for a StatusBarChartView and applies it in a fixed order
 * when buildWith runs. Title, information and chart data are mandatory and are checked in that
 * order. At the first missing one, IllegalStateException is thrown after the earlier values have
 * already been written to the view. The amount is shown either through a money-amount component
 * built from an AndesMoneyAmountModel or as a plain string, while background, icon, icon colour
 * and event are optional.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.MiniBarChartModel
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.StatusBarChartView

/**
 * Builder responsible for building a [StatusBarChartView].
 * It contains several methods for building simple and mandatory attributes such as [title], [information], [chartData].
 */
class StatusBarChartBuilder {

    private var title: String? = null

    private var information: String? = null

    private var chartData: MiniBarChartModel? = null

    private var amount: String? = null

    private var backgroundColor: String? = null

    private var actionIcon: String? = null

    private var actionIconColor: String? = null

    private var event: (() -> Unit)? = null

    private var amountProperties: AndesMoneyAmountModel? = null

    fun withTitle(title: String?) = apply { this.title = title }

    fun withInformation(information: String?) = apply { this.information = information }

    fun withMiniBarChart(miniBarChartModel: MiniBarChartModel?) =
        apply { this.chartData = miniBarChartModel }

    fun withAmount(amount: String?) = apply { this.amount = amount }

    fun withBackgroundColor(backgroundColor: String?) =
        apply { this.backgroundColor = backgroundColor }

    fun withActionIcon(actionIcon: String?) =
        apply { this.actionIcon = actionIcon }

    fun withActionIconColor(actionIconColor: String?) =
        apply { this.actionIconColor = actionIconColor }

    fun withAmountProperties(amountProperties: AndesMoneyAmountModel?) =
        apply { this.amountProperties = amountProperties }

    fun withEvent(event: (() -> Unit)?) = apply { this.event = event }

    fun buildWith(context: Context): StatusBarChartView =
        buildWith(StatusBarChartView(context))

    fun buildWith(view: StatusBarChartView): StatusBarChartView {
        view.setTitle(title ?: error("Title is required to build StatusBarChartView"))
        view.setInformation(
            information ?: error("Information is required to build StatusBarChartView")
        )
        view.setDataChar(
            chartData ?: error("ChartData is required to build StatusBarChartView")
        )
        // When amountProperties is set, a separate AndesMoneyAmountBuilder fills the view's
        // money-amount child; when it is null, the plain amount string becomes mandatory.
        amountProperties?.let {
            buildAndesMoneyAmount(
                it
            ).buildWith(view.getMoneyAmountView())
        } ?: view.setAmount(amount ?: error("Amount is required to build StatusBarChartView"))
        // Passed through even when null, leaving null handling to setupBackgroundColor.
        setupBackgroundColor(view, backgroundColor)
        // A missing icon is sent as an empty string rather than skipped.
        view.setActionIcon(actionIcon ?: "")
        actionIconColor?.let {
            view.setActionIconColor(it)
        }
        // Unlike the icon colour, the event is always forwarded, so a null event is set on the
        // view as well.
        view.setEvent(event)
        return view
    }

    /**
     * Copies every field of the model into a new AndesMoneyAmountBuilder; apply returns that
     * builder, ready for buildWith.
     */
    private fun buildAndesMoneyAmount(data: AndesMoneyAmountModel) =
        AndesMoneyAmountBuilder().apply {
            withAmount(data.amount)
            withAmountTextColor(data.amountTextColor)
            withDecimalStyle(data.decimalsStyle)
            withType(data.type)
            withSize(data.size)
            withCurrency(data.currency)
            withCountry(data.country)
            withShowIcon(data.showIcon)
            withSemiBold(data.semiBold)
            withShowZerosDecimal(data.showZerosDecimal)
        }
}
