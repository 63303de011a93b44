/*
 * Makes a FrameLayout that the user drags by touch, moving it through translationX and
 * translationY rather than its layout position. onInterceptTouchEvent records the down point and
 * starting translation, then claims the gesture once the finger passes a distance threshold. After
 * that, onTouchEvent follows the finger, clamps the position with constrainToParent, and on
 * release animates horizontally to the nearer side edge. onLayout applies a one-time starting
 * position given as fractions of the parent size. Clamping and snapping need a ViewGroup parent.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.quanerex.android.maxwell_integrations.components.ui.fab.FabState
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.ScreenPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Draggable floating action button container.
 *
 * Provides touch handling for dragging, snaps to the nearest horizontal edge on release and
 * keeps the container inside the parent view bounds, compensating for the shadow padding.
 */
internal class MaxwellFABContainer
    constructor(
        context: Context,
        internal val fabConfig: FabConfig = FabConfig(),
        internal val onPersistPosition: (suspend (Float, Float) -> Unit)? = null,
        internal var initialPosition: Pair<Float, Float>? = null,
        internal val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
        val screenPath: ScreenPath
    ) : FrameLayout(context) {
        private val fabLayout = FabLayoutDelegate(context, fabConfig)

        // onInterceptTouchEvent reads this and only looks for a drag while it is FabStateIdle.
        val currentState: FabState = FabState.FabStateIdle

        init {
            layoutParams = fabLayout.createLayoutParams()
        }

        // These fields are set in onInterceptTouchEvent and read in onTouchEvent, so a drag
        // measures finger travel from the ACTION_DOWN point and adds it to the translation saved
        // then.
        var touchDownX = 0f
        var touchDownY = 0f
        var xOnDown = 0f
        var yOnDown = 0f
        var isDragging = false
        // Makes the initialPosition placement run on the first qualifying layout only, because
        // later layouts must not undo user drags.
        private var pendingInitialPosition = true
        private var onFabClickListener: (() -> Unit)? = null
        private var onFabLongClickListener: (() -> Unit)? = null
        private var onStateChangeListener: ((FabState) -> Unit)? = null
        // Created on first use and read as a Float by dragThreshold, which is compared squared
        // against the squared finger distance.
        private val dragThresholdLazy: Lazy<Number> = lazy(ContextValueInitializer(context, 2))
        private val dragThreshold: Float
            get() = dragThresholdLazy.value.toFloat()

        /**
         * Constrains the container to the parent's bounds.
         *
         * Horizontally the configured padding minus the shadow padding is kept from each edge;
         * vertically the layout's inset margin is kept when insets are enabled.
         */
        internal fun constrainToParent() {
            // When there is no ViewGroup parent, the translation is left unchanged.
            val parentExt = (parent as? ViewGroup) ?: return
            val paddingPx = fabConfig.paddingDp * resources.displayMetrics.density
            val shadowPaddingPx = getShadowPaddingInPixels().toFloat()
            // For example, paddingDp 16 at density 2 gives 32px; with 8px of shadow padding the
            // margin is 24px.
            val margin = paddingPx - shadowPaddingPx
            val topMargin: Float = if (fabLayout.insets.enabled) fabLayout.insetMargin() else 0f

            // Translation is relative to the layout position, so minX = -left + margin puts the
            // view's left edge margin pixels from the parent's left; with left 100 and margin 24,
            // minX is -76.
            val minX = -left.toFloat() + margin
            val maxX = parentExt.width - right - margin
            val minY = -top.toFloat() + topMargin
            val maxY = parentExt.height - bottom - topMargin

            // Each axis is clamped only when its range is not empty, because coerceIn throws when
            // min exceeds max, as happens when the parent is too small.
            if (minX <= maxX) translationX = translationX.coerceIn(minX, maxX)
            if (minY <= maxY) translationY = translationY.coerceIn(minY, maxY)
        }

        @Suppress("ReturnCount")
        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (currentState !is FabState.FabStateIdle) {
                return super.onInterceptTouchEvent(event)
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops any running snap animation so it does not fight the new gesture.
                    animate()?.cancel()
                    touchDownX = event.rawX
                    touchDownY = event.rawY
                    xOnDown = translationX
                    yOnDown = translationY
                    isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - touchDownX
                    val dy = event.rawY - touchDownY
                    // Squaring both sides avoids a square root. With a 10px threshold, a move of
                    // (6, 8) gives exactly 100, which is not greater, so dragging has not started
                    // yet.
                    if (dx * dx + dy * dy > dragThreshold * dragThreshold) {
                        isDragging = true
                        // Returning true takes the gesture from the children; later events go to
                        // onTouchEvent.
                        return true
                    }
                }

                // A second finger stops the drag and resets the down point.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    isDragging = false
                    touchDownX = event.rawX
                    touchDownY = event.rawY
                }
            }
            return false
        }

        override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            super.onLayout(changed, left, top, right, bottom)
            if (pendingInitialPosition && initialPosition != null) {
                pendingInitialPosition = false
                val (xFrac, yFrac) = initialPosition!!
                val parentExt = (parent as? ViewGroup) ?: return
                // A fraction becomes a parent coordinate minus the layout left. For example, xFrac
                // 0.5 with parent width 1000 and left 0 gives translationX 500.
                translationX = xFrac * parentExt.width - left
                translationY = yFrac * parentExt.height - top
                constrainToParent()
                initialPosition = null
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Events that are not part of a drag get the default handling.
            if (!isDragging) return super.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    translationX = xOnDown + (event.rawX - touchDownX)
                    translationY = yOnDown + (event.rawY - touchDownY)
                    constrainToParent()
                }

                MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    animate()?.cancel()
                }

                MotionEvent.ACTION_UP -> {
                    isDragging = false
                    val parentExt = (parent as? ViewGroup) ?: return true
                    val shadowPaddingPx = getShadowPaddingInPixels().toFloat()
                    val paddingPx = fabConfig.paddingDp * resources.displayMetrics.density
                    val margin = paddingPx - shadowPaddingPx
                    // centerX is the view's current visual center in parent coordinates.
                    val centerX = left + translationX + width / 2f
                    val screenCenterX = parentExt.width / 2f
                    // With parent width 1000, left 0, width 100 and translationX 300, centerX is
                    // 350, which is below 500, so the view snaps to the left edge at margin.
                    val snapTarget =
                        if (centerX < screenCenterX) {
                            -left.toFloat() + margin
                        } else {
                            parentExt.width - right - margin
                        }
                    // Only X is animated, so the vertical position from the drag is kept.
                    animate()
                        ?.translationX(snapTarget)
                        ?.setDuration(200)
                        ?.setInterpolator(DecelerateInterpolator())
                        ?.withEndAction(EndActionRunnable(this@MaxwellFABContainer, 0))
                        ?.start()
                }

                // A second finger ends the drag and stops any snap animation.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    isDragging = false
                    animate()?.cancel()
                }
            }
            // While a drag is in progress, every event is consumed, including unhandled action
            // types.
            return true
        }

        /**
         * Returns the shadow padding in pixels.
         */
        fun getShadowPaddingInPixels(): Int = fabLayout.shadowPaddingInPixels()

        fun setOnFabClickListener(listener: () -> Unit) {
            onFabClickListener = listener
        }

        fun setOnFabLongClickListener(listener: () -> Unit) {
            onFabLongClickListener = listener
        }

        fun setOnStateChangeListener(listener: (FabState) -> Unit) {
            onStateChangeListener = listener
        }

        companion object {
            internal val DEFAULT_INDEX = 0
        }
    }
