/*
 * Renders a status circular chart either as a Compose view or as the classic CircularChartView2,
 * chosen once per brick from the DTO's theme. The two-argument build decides the view type. bind
 * then branches on that concrete type each time the brick's LiveData emits, so the chosen path
 * stays fixed for the life of the view. The classic path runs the shared CircularChartBuilder over
 * the status and copies its settings onto the view. The Compose path replaces the view's content
 * with a semantic chart built from the builder's ring and bullet data plus fields of the status.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.CircularChartBuilder
import com.quanerex.android.credits.ui_components.components.views.CircularChartView2
import com.quanerex.android.credits.ui_components.flox.dtos.StatusCircularChartDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.jvm.internal.FunctionAdapter

/**
 * Brick ViewBuilder for Status Circular Chart Model
 */
@FloxUiType(uiType = "credits_status_circular_chart")
class StatusCircularChartBrickViewBuilder(private val builder: CircularChartBuilder = CircularChartBuilder(
)) : BrickViewBuilder {

    /**
     * Returns no view; only the overload below, which can read the brick's theme, creates one.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View {
        // The theme is compared in lower case, so "Fuji" or "FUJI" also selects Compose. A null
        // brick, null data, null theme or any other value falls through to the classic view, while
        // non-null data of another DTO type fails the cast.
        return when ((brick?.data as StatusCircularChartDTO?)?.theme?.lowercase()) {
            "fuji" -> {
                ComposeView(flox.activity).apply {
                    // The composition is disposed when the view tree's lifecycle is destroyed, not
                    // when the view detaches.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            else -> {
                CircularChartView2(flox.currentContext)
            }
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, CircularChartObserver { status ->
            when (view) {
                is CircularChartView2 -> {
                    builder.showFlatBottom(false)
                        .setModel(status)
                        .build()

                    // Percent bullets are always hidden on the classic view, regardless of the
                    // status.
                    view.showPercentBullets = false
                    view.isAnimated = builder.isAnimated
                    view.showFlatBottom = builder.showFlatBottom
                    view.ringConfigurations = builder.circularRingModel
                }
                is ComposeView -> {
                    // Each emission replaces the composed content. LocalConfiguration is read here
                    // because it is only available inside a composition, and it is used with the
                    // resources to turn the chart size into Dp.
                    view.setContent {
                        CircularChartSemanticView(
                            modifier = Modifier,
                            semanticData = status,
                            model = CircularChartModel(
                                builder.circularRingModel,
                                builder.bullets,
                                status.bulletsDetails.size,
                                status.chartSize.toComposableDpSize(flox.currentContext.resources, LocalConfiguration.current),
                                status.title
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Adapts a lambda to LiveData's Observer. Equality and hash delegate to the wrapped function
     * instance.
     */
    class CircularChartObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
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
