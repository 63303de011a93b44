/*
 * Renders a status detailed circular chart, a circular chart shown together with a message, either
 * through Compose or through the classic DetailedCircularChartView, picked from the DTO's theme
 * when the view is built. bind observes the brick's LiveData and, on each emission, dispatches on
 * the concrete view type. Both paths turn the status's MessageModel into a new MessageBrickBuilder
 * through buildMessage. The classic path also runs the shared MessageBuilder over the message
 * before reading its animation flag. The Compose path builds its model straight from the status's
 * chart title, bullet count and size.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.MessageBrickBuilder
import com.quanerex.android.credits.ui_components.components.builders.MessageBuilder
import com.quanerex.android.credits.ui_components.components.models.MessageModel
import com.quanerex.android.credits.ui_components.components.views.DetailedCircularChartView
import com.quanerex.android.credits.ui_components.flox.dtos.StatusDetailedCircularChartDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.jvm.internal.FunctionAdapter

/**
 * Brick ViewBuilder for Status Detailed Circular Chart Model
 */
@FloxUiType(uiType = "credits_status_detailed_circular_chart")
class StatusDetailedCircularChartBrickViewBuilder(private val builder: MessageBuilder = MessageBuilder()) :
    BrickViewBuilder {

    /**
     * Returns no view; the overload that receives the brick creates it.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View {
        // Lower-casing makes the theme check case-insensitive. A missing brick, data or theme
        // selects the classic view, and data of another DTO type fails the cast.
        return when ((brick?.data as StatusDetailedCircularChartDTO?)?.theme?.lowercase()) {
            "fuji" -> {
                ComposeView(flox.activity).apply {
                    // The composition is disposed when the view tree's lifecycle is destroyed, not
                    // on detach.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            else -> {
                DetailedCircularChartView(flox.currentContext)
            }
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, DetailedCircularChartObserver { status ->
            when (view) {
                is DetailedCircularChartView -> {
                    // The shared builder is run over this emission's message before its isAnimated
                    // value is copied onto the view.
                    builder.message(status.message)
                        .build()

                    view.isAnimated = builder.isAnimated
                    view.detailedCircularChartModel = status
                    // A fresh MessageBrickBuilder is made on each emission rather than reusing the
                    // shared MessageBuilder.
                    view.messageBrickBuilder = buildMessage(status.message)
                }
                is ComposeView -> {
                    // Content is replaced on each emission. The bullet count is the size of the
                    // chart's bulletsDetails, for example 3 for three entries, and the chart size
                    // is converted to Dp with the resources and the current configuration.
                    view.setContent {
                        CircularChartDetailSemanticView(
                            modifier = Modifier,
                            semanticData = status,
                            model = DetailedCircularChartModel(
                                status.circularChart.title,
                                status.circularChart.bulletsDetails.size,
                                buildMessage(status.message),
                                status.circularChart.chartSize.toComposableDpSize(flox.currentContext.resources, LocalConfiguration.current)
                            )
                        )
                    }
                }
            }

        })
    }

    // builds the message builder from the model coming from server.
    private fun buildMessage(model: MessageModel): MessageBrickBuilder {
        // Returns a new builder on every call. A null title becomes empty text, while body,
        // hierarchy and type are copied over unchanged.
        val messageBrickBuilder = MessageBrickBuilder().apply {
            title = model.title ?: ""
            body = model.body
            hierarchy = model.hierarchy
            type = model.type

            // The dismiss event and both actions are set only when the model has them, so an
            // absent one leaves the builder's own default untouched.
            model.dismissEvent?.let { event ->
                dismissEvent = event
            }

            model.primaryAction?.let { action ->
                setPrimaryAction(action.label, action.event)
            }

            model.secondaryAction?.let { action ->
                setSecondaryAction(action.label, action.event)
            }
        }
        return messageBrickBuilder
    }

    /**
     * Adapts a lambda to LiveData's Observer, with equality and hash following the wrapped
     * function instance.
     */
    class DetailedCircularChartObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
