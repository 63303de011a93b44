/*
 * build inflates a fixed layout, and bind fills it from GenericLandingBrickData, but only when
 * Flox has an activity. Binding applies the background and builds child bricks through Flox into
 * an upper and a lower container. It then adds a scroll-shadow listener and applies the scrolling
 * and centering options. Bind then sets a BrickReloadDispatcher as the reload listener and
 * observes overlay data on the activity lifecycle.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.ViewBackgroundHelper
import com.quanerex.android.ui.UiDimensions
import java.lang.ref.WeakReference

class GenericLandingLayoutBuilder : BrickViewBuilder {
    companion object {
        /**
         * Shared by every placeholder this builder adds, so when several are present findViewById
         * returns only the first one found.
         */
        private const val HIDDEN_BUTTON_VIEW_ID = 3124

        /**
         * Builds each brick through Flox and appends the results to container in list order,
         * silently skipping bricks that build to null.
         */
        private fun addBricks(
            flox: Flox,
            bricks: List<FloxBrick<*>>,
            container: LinearLayout,
            activity: AppCompatActivity
        ) {
            bricks.forEach { brick ->
                if (brick.type == "cards_ripple_button") {
                    // Full-size placeholder view added to the activity content
                    val hiddenButton = View(activity)
                    // Every ripple-button brick adds one more such view on each call, and nothing
                    // here removes them, so rebinding accumulates placeholders.
                    hiddenButton.id = HIDDEN_BUTTON_VIEW_ID
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    params.topMargin = t4.d(activity)
                    hiddenButton.layoutParams = params
                    (activity.findViewById<View>(android.R.id.content) as FrameLayout).apply {
                        addView(hiddenButton)
                    }
                }

                val brickView: View? = flox.buildBrick(brick)
                brickView?.let { container.addView(it) }

            }
        }

        internal fun bindLayout(
            flox: Flox,
            brick: FloxBrick<*>,
            view: View,
            activity: AppCompatActivity
        ) {
            // Null data returns before any view is touched; data of another type throws
            // ClassCastException instead of returning.
            val brickData = brick.data as GenericLandingBrickData? ?: return

            // Set background color
            ViewBackgroundHelper.applyBackground(view, brickData)

            val layoutContainer: LinearLayout = view.findViewById(CardsComponentsIds.shippingCardsGenericLandingFirstlayout)
            val bottomLayoutContainer: LinearLayout = view.findViewById(CardsComponentsIds.shippingCardsGenericLandingSecondlayout)

            val scale = activity.resources.displayMetrics.density

            // Add a top margin on high-density screens
            if (scale >= 3.5) {
                // A density of 4.0 gets the margin and 3.0 does not; the new FrameLayout params
                // replace those the container was inflated with.
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = activity.resources.getDimension(UiDimensions.ui_2m).toInt()
                layoutContainer.layoutParams = params
            }

            // Add main content bricks
            val contentBricks = brick.bricks
            // Brick children fill the upper container; bottom bricks and then buttons go into the
            // lower one, so buttons always follow bottom bricks.
            addBricks(flox, contentBricks, layoutContainer, activity)

            // Add bottom bricks if present
            brickData.getBottomBricks()?.let { bottomBrick ->
                addBricks(flox, bottomBrick, bottomLayoutContainer, activity)
            }
            // Add buttons if present
            brickData.buttons?.let { buttons ->
                addBricks(flox, buttons, bottomLayoutContainer, activity)
            }
            //scrollview overflow
            val scrollView: NestedScrollView = view.findViewById(CardsComponentsIds.shippingCardsGenericLandingNestedscrollview)
            // Same view as layoutContainer; a listener is added on each bind, so rebinding one
            // view stacks listeners.
            val layoutContainerL: LinearLayout = view.findViewById(CardsComponentsIds.shippingCardsGenericLandingFirstlayout)
            layoutContainerL.addOnLayoutChangeListener(ScrollOverflowListener(scrollView, layoutContainerL, view))

            // Handle scrolling configuration
            brickData.scrolling?.let { scrolling ->
                view.findViewById<NestedScrollView>(CardsComponentsIds.shippingCardsGenericLandingNestedscrollview).apply {
                    // Scrollbar visibility follows the payload, while overscroll is only ever
                    // switched off here, never back on.
                    isVerticalScrollBarEnabled = scrolling.isVisible
                    if (!scrolling.hasOverscroll()) {
                        overScrollMode = View.OVER_SCROLL_NEVER
                    }
                }
            }
            // Only a true flag centers the content; null or false keep the gravity from the
            // inflated layout.
            brickData.contentCentered?.takeIf { it }?.let {
                layoutContainer.apply {
                    setVerticalGravity(Gravity.CENTER_VERTICAL)
                    setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
                }
            }
        }
    }

    /**
     * With no activity nothing is bound; otherwise the activity hosts the placeholders and owns
     * the lifecycle for overlay observation.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val lifecycleOwner = flox.safeActivity ?: return

        // Initial binding
        bindLayout(flox, brick, view, lifecycleOwner)

        // Add reload listener
        brick.setReloadListener(BrickReloadDispatcher(this, flox, lifecycleOwner, 1))

        // Bind overlay if present
        val rootLayout: WeakReference<View?> =
            WeakReference(view.findViewById(CardsComponentsIds.shipping_cards_generic_landing_layout))
        // The root is held weakly, so this reference does not keep the view alive while the
        // observer lives.
        brick.getOverlayLiveData()?.let { overlayData ->
            overlayData.observe(lifecycleOwner, BrickBindingObserver(rootLayout, flox, 1))
        }
    }

    override fun build(flox: Flox): View {
        val builderView: View = u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_generic_landing_layout, null)
        return builderView
    }

    /**
     * Ignores the brick; content arrives only in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        return build(flox)
    }
}
