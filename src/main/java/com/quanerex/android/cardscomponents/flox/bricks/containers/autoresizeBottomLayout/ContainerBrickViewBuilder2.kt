/*
 * Inflates and binds a container brick that splits its child bricks between two LinearLayouts
 * inside a scroll view. build inflates the layout with no parent. bind then reads
 * ContainerBrickData from the brick and applies background and margins. It fills the first layout
 * with all but the last numberBottomBrick children and the second layout with those last ones. It
 * then optionally centers the first layout, configures the scroll view and attaches an overlay
 * observer. Adding children and registering the observer both need the flox activity, and without
 * it neither happens.
 */
package com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.cardform.base.DispatchingObserver
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.applyMarginsWithDefaults
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.ViewBackgroundHelper

class ContainerBrickViewBuilder2 : BrickViewBuilder {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Builds each brick through flox and appends it to container in list order, skipping bricks
     * whose build returns null. A cards_ripple_button brick also adds an extra full-size view to
     * the activity's content frame before the brick itself is built.
     */
    fun addBricksToContainer(
        flox: Flox,
        brickList: List<FloxBrick>,
        container: LinearLayout
    ) {
        flox.safeActivity?.let { activity ->
            brickList.forEach { floxBrick ->
                if (floxBrick.type == "cards_ripple_button") {
                    (activity.findViewById<View>(android.R.id.content) as FrameLayout).addView(
                        View(activity).apply {
                            id = 3124
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                topMargin = t4.d(activity)
                            }
                            ViewCompat.z0(this, 2f)
                            layoutParams
                        }
                    )
                }

                flox.buildBrick(floxBrick)?.let { container.addView(it) }
            }
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Returns without binding when the brick carries no ContainerBrickData.
        val data = u.h(view, "view", brick, "brick") as ContainerBrickData? ?: return

        ViewBackgroundHelper.applyBackground(view, data)

        val firstLayout = view.findViewById<LinearLayout>(R.id.shippingBricksContainerFirstlayout)
        val secondLayout = view.findViewById<LinearLayout>(R.id.shippingBricksContainerSecondlayout)

        firstLayout.applyMarginsWithDefaults(data.margins, Margins(
            left = ContainerBrickData.DEFAULT_MARGIN_LEFT,
            top = ContainerBrickData.DEFAULT_MARGIN_TOP,
            right = ContainerBrickData.DEFAULT_MARGIN_RIGHT,
            bottom = ContainerBrickData.DEFAULT_MARGIN_BOTTOM
        ))

        // Throws if the brick has no child list.
        val bricks = brick.bricks!!

        // Example: with 5 children and numberBottomBrick 1, the first layout gets 4 and the second
        // gets 1. A count of 5 or more leaves the first layout empty and puts all children in the
        // second. A negative count throws.
        addBricksToContainer(flox, bricks.dropLast(data.numberBottomBrick), firstLayout)

        addBricksToContainer(flox, bricks.takeLast(data.numberBottomBrick), secondLayout)

        if (data.contentCentered) {
            firstLayout.apply {
                setVerticalGravity(Gravity.CENTER_VERTICAL)
                setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
            }

            val containerLayout = view.findViewById<ConstraintLayout>(R.id.clContainerBricks)
            val constraints = u.e(containerLayout)
            constraints.B(0.5f, R.id.shippingBricksContainerFirstlayout)
            constraints.b(containerLayout)
        }

        data.scrolling?.let {
            view.findViewById<NestedScrollView>(R.id.shippingBricksContainerNestedscrollview).apply {
                isVerticalScrollBarEnabled = it.isVisible
                if (!it.hasOverscroll()) overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        // Registers only when the overlay has no observers yet, so repeated binds do not stack
        // observers.
        flox.safeActivity?.let { activity ->
            brick.overlayLiveData?.takeIf { !it.hasObservers() }?.observe(
                activity,
                DispatchingObserver(this, flox, 2)
            )
        }
    }

    override fun build(flox: Flox): View? {
        return u.d(flox, "flox")
            .inflate(R.layout.cards_components_container_bricks, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)
}
