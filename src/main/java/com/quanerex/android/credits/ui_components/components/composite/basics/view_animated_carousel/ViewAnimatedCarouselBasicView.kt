/*
 * Shows a list of child views one at a time inside a frame sized to a share of the display height,
 * sliding and fading each one in and, on request, out. setViews installs the children hidden and
 * may autoplay. startAnimation then calls animateNextView, which hands a shared index to the end
 * action of each entry animation. animateOut either records an end request while a sequence is
 * running, or plays the current view's exit before resetViews hides everything, optionally firing
 * the delegate's event and restarting.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.flox.performers.viewAnimatedCarousel.ViewAnimatedCarouselBinder
import kotlin.jvm.internal.Ref

internal class ViewAnimatedCarouselBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ViewAnimatedCarouselBasicModel,
) : ModelComponent<ViewAnimatedCarouselBasicModel, ViewAnimatedCarouselDelegate>(
    context, attrs, defStyleAttr, model
) {

    /**
     * Children in display order; replaced wholesale by setViews and looked up by position through
     * currentIndex.
     */
    private var views: List<View> = emptyList()

    /**
     * Null when the delegate is not a ViewAnimatedCarouselDelegate, in which case finishAnimation
     * fires no event.
     */
    private val localDelegate: ViewAnimatedCarouselDelegate?
        get() = delegate as? ViewAnimatedCarouselDelegate

    /**
     * Set by startAnimation; animateNextView treats false as the end of the sequence, and while it
     * is true animateOut only records a request.
     */
    @Volatile
    private var animating: Boolean = false

    /**
     * Index of the view most recently entered by animateNextView; -1 means none yet, so animateOut
     * resets directly.
     */
    @Volatile
    private var currentIndex: Int = -1

    /**
     * Exit request saved by animateOut while a sequence is running, carrying the restart flag.
     */
    @Volatile
    private var animationEndState =
        ViewAnimatedCarouselAnimationEndState()

    /**
     * Guard for finishAnimation so the delegate event fires at most once until the flag is
     * cleared.
     */
    @Volatile
    private var stopped = true

    override fun initView() {
        setupLayoutParams(this)
        setupBackgroundColor(this)
        setupPaddings(this)
    }

    private fun setupLayoutParams(container: FrameLayout) {
        // Height is a percentage of the full display height: viewportHeight 40 on a 2000 px
        // display gives 800 px.
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            (getScreenHeightInPixels() * (model.viewportHeight / 100f)).toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    private fun getScreenHeightInPixels(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupBackgroundColor(container: FrameLayout) {
        container.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupPaddings(container: FrameLayout) {
        container.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_0dp)
            .let { container.setPadding(it, it, it, it) }
    }

    internal fun setViews(views: List<View>) {
        this.views = views
        setupChild(this)
        // Autoplay needs at least one child; with an empty list nothing starts.
        if (model.withAutoPlay && views.isNotEmpty()) startAnimation()
    }

    private fun setupChild(container: FrameLayout) {
        container.removeAllViews()
        views.forEach {
            // Children without FrameLayout params get full width and wrapped height, so the
            // gravity cast below cannot fail.
            if (!it.layoutParams.isFrameLayoutParams()) {
                it.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            (it.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
            container.addView(it)
            // All children start hidden; only animateNextView makes one visible.
            it.visibility = View.GONE
        }
    }

    private fun ViewGroup.LayoutParams?.isFrameLayoutParams(): Boolean {
        return this is FrameLayout.LayoutParams
    }

    private fun finishAnimation() {
        if (stopped) return
        localDelegate?.let {
            // Assumes the delegate is a ViewAnimatedCarouselBinder; any other delegate type throws
            // ClassCastException here.
            it as ViewAnimatedCarouselBinder
            it.flox.performEvent(it.data.event)
        }
        stopped = true
    }

    internal fun resetViews(isFinished: Boolean, restart: Boolean) {
        // Cancelling drops their withEndAction callbacks, which run only on a normal end, so no
        // chained step fires after the reset.
        views.forEach { it.animate().cancel() }
        views.forEach { it.visibility = View.GONE }
        if (isFinished) finishAnimation()
        if (restart) startAnimation()
    }

    private fun startAnimation() {
        val localViews = views
        animating = true
        // Counter starts at 0 and is shared with the end actions, so each step advances the same
        // position.
        val index = Ref.IntRef()
        localViews.firstOrNull()
            ?.takeIf { animating }
            ?.let { animateNextView(this, index, localViews) }
    }

    internal fun animateOut(isFinished: Boolean, restart: Boolean) {
        if (animating) {
            // The saved state always carries true as its first value, whatever isFinished was.
            animationEndState = ViewAnimatedCarouselAnimationEndState(true, restart)
            return
        }

        views.getOrNull(currentIndex)?.let {
            animateExit(
                it,
                model.exitDuration,
                0,
                model.direction,
                CarouselAnimationLambda(this, isFinished, restart)
            )
        } ?: run {
            // No current view (for example, currentIndex is still -1), so reset without an exit
            // animation.
            resetViews(isFinished, restart)
        }
    }

    companion object {

        private fun animateExit(
            view: View,
            duration: Long,
            startDelay: Long,
            direction: ViewAnimatedCarouselBasicDirection,
            onEnd: () -> Unit
        ) {
            // Moves the view 100 px toward the carousel direction while fading to transparent; TOP
            // and BOTTOM move it only vertically, LEFT and RIGHT only horizontally.
            view.animate()
                .translationX(
                    when (direction) {
                        ViewAnimatedCarouselBasicDirection.RIGHT -> 100f
                        ViewAnimatedCarouselBasicDirection.LEFT -> -100f
                        else -> 0f
                    }
                )
                .translationY(
                    when (direction) {
                        ViewAnimatedCarouselBasicDirection.BOTTOM -> 100f
                        ViewAnimatedCarouselBasicDirection.TOP -> -100f
                        else -> 0f
                    }
                )
                .alpha(0f)
                .setDuration(duration)
                .setStartDelay(startDelay)
                .withEndAction {
                    // Hidden before onEnd runs, so the next step finds it gone.
                    view.visibility = View.GONE
                    onEnd()
                }
                .start()
        }

        private fun animateNextView(
            container: ViewAnimatedCarouselBasicView,
            index: Ref.IntRef,
            views: List<View>
        ) {
            // Running past the last view or a cleared animating flag ends a one-shot run; a
            // looping carousel wraps to the first view instead.
            if (!container.animating || index.element >= views.size) {
                if (!container.model.isLoop) {
                    container.finishAnimation()
                    return
                }
                index.element = 0
            }
            // Post-increment: with 3 views and index 2, view 2 enters and index becomes 3, so the
            // next call hits the end check.
            val currentIndex = index.element++
            val onAnimationEnd = AnimateNextViewLambda(container, index, views)
            container.currentIndex = currentIndex
            // Every sibling is hidden before the chosen view is placed at its offset with zero
            // alpha, so only one view shows at a time.
            views.getOrNull(currentIndex)?.let { view ->
                views.forEach { it.visibility = View.GONE }
                // The view enters from the side opposite to the carousel direction.
                view.translationX = when (container.model.direction) {
                    ViewAnimatedCarouselBasicDirection.RIGHT -> -100f
                    ViewAnimatedCarouselBasicDirection.LEFT -> 100f
                    else -> 0f
                }
                view.translationY = when (container.model.direction) {
                    ViewAnimatedCarouselBasicDirection.BOTTOM -> -100f
                    ViewAnimatedCarouselBasicDirection.TOP -> 100f
                    else -> 0f
                }
                view.alpha = 0f
                view.visibility = View.VISIBLE
                // The end action receives the next-step lambda built from the same shared index.
                view.animate()
                    .translationX(0f)
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(container.model.entryDuration)
                    .withEndAction(
                        CarouselAnimationEndLambda(
                            container, view, currentIndex, views, onAnimationEnd
                        )
                    )
                    .start()
            }
        }
    }
}
