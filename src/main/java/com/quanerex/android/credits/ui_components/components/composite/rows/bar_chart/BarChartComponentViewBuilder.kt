package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.base.CUICView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.BarsContainerView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowBuilder
import com.quanerex.android.credits.ui_components.components.models.FontModel

/**
 * This is the builder of the UI section that contains the bar chart component
 */
class BarChartComponentViewBuilder(
    val context: Context,
    val model: BarChartComponentModel
) : AbstractRowBuilder<BarChartComponentModel> {
    /**
     * The view is created up front so the build steps can add children before build() composes it.
     */
    var view = BarChartComponentView(context, model = model)

    /**
     * Both labels start from this one empty-text model; their text is set later through
     * updateMaxValue.
     */
    private val maxValueTextModel = TextViewBasicModel(
        text = "",
        font = FontModel("light", "body_xs", "left")
    )

    /**
     * This method builds the main composite view and binds all its components
     *
     * @return a CUIC view that could be returned through the creator
     */
    override fun build(): CUICView {
        // compose() reads the children added by the build steps, so those steps must run before
        // build().
        view.compose()
        view.applyModifiers()
        return view
    }

    /**
     * This method builds the max and mid amount texts and sets them to the view
     *
     * @return an instance of the builder
     */
    override fun buildLeftContent(): AbstractRowBuilder<BarChartComponentModel> {
        view.add(
            BarChartComponentContent.MAX_AMOUNT_VALUE,
            TextViewBasicView(context, model = maxValueTextModel)
        )
        view.add(
            BarChartComponentContent.MID_AMOUNT_VALUE,
            TextViewBasicView(context, model = maxValueTextModel)
        )

        return this
    }

    /**
     * This method builds the bars container of the view
     *
     * @return an instance of the builder
     */
    override fun buildRightContent(): AbstractRowBuilder<BarChartComponentModel> {
        // The container gets the full container model, including currentBarIndex, which the view
        // also reads for its initial barModel.
        val barViewContainerView = BarsContainerView(context, model = model.barChartContainer)
        view.add(BarChartComponentContent.BARS_CONTAINER, barViewContainerView)
        return this
    }

    /**
     * This method builds the center content of the view
     *
     * @return an instance of the builder
     */
    override fun buildCenterContent(): AbstractRowBuilder<BarChartComponentModel> = this
}
