package com.quanerex.android.flow_page.core.ui.views

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.OverScroller
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.flow_page.core.ResourceIds
import com.quanerex.android.flow_page.core.ui.extensions.ViewExtensions
import kotlin.math.abs

/**
 * A NestedScrollView that coordinates scrolling between itself, a feed RecyclerView and an
 * embedded WebView. This view handles nested scrolling interactions and routes scroll events
 * between the main scroll container and its children.
 */
class CoordinatedNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    /** Callback invoked when the vertical scroll position changes */
    var onScrollEvent: (() -> Unit)? = null

    /** Optional RecyclerView child that will receive coordinated scroll events */
    var feedRecyclerView: RecyclerView? = null

    /** Callback executed before child scroll begins */
    var onBeforeFeedScroll: (() -> Unit)? = null

    /** OverScroller instance used for fling animation */
    private var scroller: OverScroller? = null

    /** Current offset during a fling animation */
    private var flingOffset = NO_VALUE

    /** Flag indicating whether a fling animation is currently active */
    private var flinging = false

    /** Cached reference to a WebView found in the view hierarchy */
    private var cachedWebView: WebView? = null

    /** Reusable Rect to avoid allocation in hot path (dispatchTouchEvent) */
    private val visibleRect = Rect()

    /** Callback invoked on touch down with the touch Y position in content coordinates */
    var onTouchDown: ((Int) -> Unit)? = null

    /** Flag to suppress scroll change notifications */
    var scrollChangeListenerSuppressed = false

    /** Listener that receives forwarded scroll position changes */
    private var scrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    /** Number of active nested scroll operations in progress */
    private var nestedScrollCount = 0

    /** Number of non-touch (flinging) nested scroll operations */
    private var nonTouchNestedScrollCount = 0

    /** Last touch X coordinate for gesture detection */
    private var lastX = 0f

    /** Last touch Y coordinate for gesture detection */
    private var lastY = 0f

    /** Total horizontal movement in current gesture */
    private var totalDx = 0f

    /** Total vertical movement in current gesture */
    private var totalDy = 0f

    /** Flag indicating if horizontal gesture has been detected */
    private var horizontalGestureDetected = false

    /** Flag set once a gesture over the WebView has been claimed for our own drag handling. */
    private var pendingWebViewDrag = false

    /** Flag indicating CoordinatedNestedScrollView took over touch handling from NestedScrollView. */
    private var ownTouchActive = false

    /** Last Y coordinate for our own touch drag handling. */
    private var lastTouchY = 0f

    /** Velocity tracker for detecting fling gestures. */
    private var velocityTracker: VelocityTracker? = null

    /**
     * Set while this view scrolls itself during nested scroll coordination, so that
     * onScrollChanged lets those changes through instead of blocking them.
     */
    private var ignoreScrollChange = false

    /** Runnable for handling fling animations, driving the scroll from the scroller offsets */
    private val flingRunnable: Runnable = object : Runnable {
        override fun run() {
            val activeScroller = scroller
            // Clears flinging so that a later check sees the animation as over.
            if (!flinging || activeScroller == null || !activeScroller.computeScrollOffset()) {
                flinging = false
                return
            }
            val currentY = activeScroller.currY
            // This frame's share of the fling, as the distance since the previous frame.
            val dy = currentY - flingOffset
            flingOffset = currentY
            if (dy != 0) {
                // While the outer view can still scroll down it takes the delta. After that, every
                // later delta goes to the feed.
                if (canScrollVertically(1)) {
                    scrollBy(0, dy)
                } else {
                    // Outer view reached its end, continue the fling inside the feed
                    onBeforeFeedScroll?.invoke()
                    feedRecyclerView?.scrollBy(0, dy)
                }
            }
            // Reposts every frame until stopFling clears flinging or the scroller finishes.
            ViewCompat.postOnAnimation(this@CoordinatedNestedScrollView, this)
        }
    }

    /** Reusable buffer for scroll consumption calculations */
    private val scrollConsumedBuffer = IntArray(2)

    /** Reusable buffer for nested scroll calculations */
    private val nestedScrollBuffer = IntArray(2)

    // View configuration constants for gesture detection
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    /**
     * Gets the cached WebView instance, finding it lazily on first access.
     */
    private fun getCachedWebView(): WebView? {
        // Searched once, then kept until the view is detached.
        if (cachedWebView == null) {
            cachedWebView = ViewExtensions.findWebView(this)
        }
        return cachedWebView
    }

    /**
     * During nested scrolls, restores the scroll position if super.computeScroll() moved it,
     * so the outer scroll view stays in place.
     */
    override fun computeScroll() {
        if (nestedScrollCount > NO_VALUE) {
            // Capture scroll position before super.computeScroll() modifies it
            val scrollYBefore = this.scrollY
            // Lets moves made inside super.computeScroll() pass onScrollChanged unblocked.
            ignoreScrollChange = true
            try {
                super.computeScroll()
                // If scroll position changed, restore it to prevent outer scroll view movement
                if (this.scrollY != scrollYBefore) {
                    // super.computeScroll() may advance the scroll position during a nested
                    // scroll, so this puts it back. ignoreScrollChange is still true here, so
                    // onScrollChanged does not apply its own jump-to-top blocking to either move.
                    super.scrollTo(this.scrollX, scrollYBefore)
                }
            } finally {
                ignoreScrollChange = false
            }
        } else {
            super.computeScroll()
        }
    }

    /**
     * Tracks the gesture direction. Once a horizontal gesture turns into a vertical one while
     * the WebView component is visible, takes over touch handling so this view performs the drag.
     * All other events go through the default NestedScrollView handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                totalDx = 0f
                totalDy = 0f
                horizontalGestureDetected = false
                pendingWebViewDrag = false
                // A new touch halts any custom fling before the gesture is tracked.
                stopFling()
                // Adds scrollY to convert the view-relative y into content coordinates.
                onTouchDown?.invoke((ev.y + scrollY).toInt())
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - lastX)
                val dy = abs(ev.y - lastY)
                lastX = ev.x
                lastY = ev.y
                totalDx += dx
                totalDy += dy

                if (!horizontalGestureDetected) {
                    // Once set, this stays true until UP, CANCEL or the next DOWN. Per event, dx
                    // must beat dy by the touch slop and by 20%. With touchSlop 8 and dy 2, dx
                    // must exceed 10.
                    horizontalGestureDetected =
                        (dx > touchSlop + dy && dx > dy * 1.2f)
                }

                if (horizontalGestureDetected && !pendingWebViewDrag) {
                    // Kept at 1 px or more, so a zero touch slop does not let any vertical
                    // movement qualify.
                    val confirmationDistance = touchSlop.toFloat().coerceAtLeast(1.0f)
                    // The first check uses movement summed over the gesture. The second uses only
                    // this event's movement. Each requires vertical movement above the distance
                    // and 1.2 times the matching horizontal movement.
                    val verticalScrollStarted = totalDy > confirmationDistance &&
                            totalDy > totalDx * 1.2f
                    val horizontalSwipeStarted = dy > confirmationDistance &&
                            dy > dx * 1.2f

                    if (verticalScrollStarted || horizontalSwipeStarted) {
                        // Falls back to the view even when it is not attached. The eligibility
                        // check below still requires a non-empty on-screen rect.
                        val webView = findViewById<View>(ResourceIds.webkit_component_view)?.takeIf {
                            it.isAttachedToWindow
                        } ?: findViewById(ResourceIds.webkit_component_view)

                        val isWebViewEligible = webView != null &&
                                webView.visibility == View.VISIBLE &&
                                webView.getGlobalVisibleRect(visibleRect) &&
                                visibleRect.height() > 0 &&
                                visibleRect.width() > 0

                        if (isWebViewEligible) {
                            // The next MOVE is then intercepted in onInterceptTouchEvent. From
                            // there, events reach this view's onTouchEvent instead of the WebView.
                            pendingWebViewDrag = true
                            // Take over touch handling from NestedScrollView
                            ownTouchActive = true
                            lastTouchY = ev.y
                            velocityTracker?.recycle()
                            velocityTracker = VelocityTracker.obtain()
                            velocityTracker?.addMovement(ev)
                            // This MOVE is consumed here and never reaches super or any child.
                            return true
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                horizontalGestureDetected = false
                pendingWebViewDrag = false
                if (ownTouchActive) {
                    ownTouchActive = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * For a positive vertical velocity with a feed RecyclerView set, stops any existing fling and
     * runs this view's own fling animation; otherwise uses the default fling.
     *
     * @param velocityY The vertical velocity for the fling animation
     */
    override fun fling(velocityY: Int) {
        // Only downward flings with a feed attached get the custom animation. Upward flings, or no
        // feed, use the default.
        if (velocityY > NO_VALUE && feedRecyclerView != null) {
            stopFling()
            flinging = true

            scroller = scroller ?: OverScroller(context)

            scroller?.let {
                it.forceFinished(true)
                // Starts at y 0 with an upper bound of Int.MAX_VALUE. The runnable only uses
                // frame-to-frame differences of currY, so the absolute start does not matter.
                it.fling(
                    NO_VALUE,
                    NO_VALUE,
                    NO_VALUE,
                    velocityY,
                    NO_VALUE,
                    NO_VALUE,
                    NO_VALUE,
                    Int.MAX_VALUE
                )
                // Must match the start y passed to fling, or the first frame would apply a
                // spurious delta.
                flingOffset = NO_VALUE
            }

            // Post the runnable to start the animation on the next frame
            ViewCompat.postOnAnimation(this, flingRunnable)
        } else {
            super.fling(velocityY)
        }
    }

    /**
     * Resets the scroll state: stops any in-progress fling animation, feeds a synthetic
     * DOWN/UP pair to NestedScrollView to clear its touch state and signals nested scroll
     * completion.
     */
    fun resetScrollState() {
        // Stop any ongoing fling animation
        stopFling()

        // Create matching DOWN/UP events to reset touch state
        val uptime = SystemClock.uptimeMillis()

        // Sent straight to super.onTouchEvent, bypassing the ownTouchActive branch of this class.
        MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_DOWN, 0f, 0f, 0).let { down ->
            super.onTouchEvent(down)
            down.recycle()
        }

        MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_UP, 0f, 0f, 0).let { up ->
            super.onTouchEvent(up)
            up.recycle()
        }

        // Notify nested scroll end
        onStopNestedScroll(this, ViewCompat.TYPE_TOUCH)
        onStopNestedScroll(this, ViewCompat.TYPE_NON_TOUCH)

        // Zeroed regardless of how many nested scrolls were still open.
        nestedScrollCount = 0
        nonTouchNestedScrollCount = 0
    }

    /**
     * Stops any ongoing fling animation.
     */
    fun stopFling() {
        flinging = false
        scroller?.forceFinished(true)
        removeCallbacks(flingRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clean up resources
        velocityTracker?.recycle()
        velocityTracker = null

        stopFling()
        onScrollEvent = null
        onTouchDown = null
        onBeforeFeedScroll = null
        feedRecyclerView = null
        // Cleared so a reattached view searches the hierarchy again.
        cachedWebView = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Check if we should start WebView drag on MOVE
        if (pendingWebViewDrag && ev.actionMasked == MotionEvent.ACTION_MOVE) {
            // Cleared so the takeover happens once per gesture. DOWN, UP and CANCEL also clear it.
            pendingWebViewDrag = false
            ownTouchActive = true
            lastTouchY = ev.y
            velocityTracker?.recycle()
            velocityTracker = VelocityTracker.obtain()
            velocityTracker?.addMovement(ev)
            return true
        }

        // Reset our touch state on completion
        if (ownTouchActive && (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL)) {
            ownTouchActive = false
            velocityTracker?.recycle()
            velocityTracker = null
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // For non-touch scroll, stop only when there's nothing to scroll in that direction
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // A non-touch scroll is not consumed and not offered to the parent when this view
            // cannot move in that direction. A dy of 0 still falls through.
            val canScrollDown = dy > NO_VALUE && canScrollVertically(1)
            val canScrollUp = dy < NO_VALUE && canScrollVertically(-1)
            if (!canScrollDown && !canScrollUp && dy != 0) return
        }

        // Let parent consume scroll first
        dispatchNestedPreScroll(dx, dy, consumed, null, type)

        // Handle any remaining downward scroll
        val remainingDy = dy - consumed[1]
        // Only downward remainders are taken here. Upward scroll is left for the child to consume
        // first.
        if (remainingDy > NO_VALUE && canScrollVertically(1)) {
            val currentScrollY = scrollY
            ignoreScrollChange = true
            try {
                scrollBy(NO_VALUE, remainingDy)
                // Records what actually scrolled, which may be less than remainingDy at the
                // bottom. For example, dy 30 with 10 taken by the parent tries 20 here.
                consumed[1] += scrollY - currentScrollY
            } finally {
                ignoreScrollChange = false
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Handle unconsumed scroll
        if (dyUnconsumed != NO_VALUE) {
            val currentScrollY = scrollY
            ignoreScrollChange = true
            try {
                scrollBy(NO_VALUE, dyUnconsumed)
                val scrolledDy = scrollY - currentScrollY
                consumed[1] += scrolledDy

                // Pass the leftover upward non-touch scroll on to the WebView
                val leftoverDy = dyUnconsumed - scrolledDy
                val shouldScrollWebView = leftoverDy < NO_VALUE && type == ViewCompat.TYPE_NON_TOUCH
                val webView = if (shouldScrollWebView) getCachedWebView() else null
                webView?.let {
                    val webViewScrollY = it.scrollY
                    it.scrollBy(NO_VALUE, leftoverDy)
                    consumed[1] += it.scrollY - webViewScrollY
                }
            } finally {
                ignoreScrollChange = false
            }
        }

        // Dispatch to parent
        val remainingDy = dyUnconsumed - consumed[1]
        if (remainingDy != NO_VALUE) {
            // Zeroed first because dispatchNestedScroll adds into the array rather than
            // overwriting it.
            nestedScrollBuffer[NO_VALUE] = NO_VALUE
            nestedScrollBuffer[1] = NO_VALUE
            dispatchNestedScroll(
                NO_VALUE,
                NO_VALUE,
                NO_VALUE,
                remainingDy,
                null,
                type,
                nestedScrollBuffer
            )
            consumed[NO_VALUE] += nestedScrollBuffer[NO_VALUE]
            consumed[1] += nestedScrollBuffer[1]
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Block jumps back to the top during nested scroll coordination to prevent header movement
        // (except when the change comes from this view's own scrolling)
        val isPreservingScrollPosition = t == NO_VALUE && oldt > NO_VALUE
        if (nestedScrollCount > NO_VALUE && !ignoreScrollChange && isPreservingScrollPosition) {
            // Restores the previous offset instead of letting the header jump back to the top.
            super.scrollTo(scrollX, oldt)
        } else {
            super.onScrollChanged(l, t, oldl, oldt)
            // onScrollEvent fires only on vertical changes.
            if (t != oldt) {
                onScrollEvent?.invoke()
            }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val accepted = super.onStartNestedScroll(child, target, axes, type)
        if (accepted) {
            // Only accepted nested scrolls are counted, so computeScroll and onScrollChanged react
            // only to those.
            nestedScrollCount++
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                nonTouchNestedScrollCount++
            }
        }
        return accepted
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Clamped at zero so that unmatched stops, such as those sent by resetScrollState, never
        // make the count negative.
        nestedScrollCount = (nestedScrollCount - 1).coerceAtLeast(NO_VALUE)
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nonTouchNestedScrollCount = (nonTouchNestedScrollCount - 1).coerceAtLeast(NO_VALUE)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (!ownTouchActive) {
            // A NullPointerException from NestedScrollView is swallowed and the event treated as handled
            try {
                super.onTouchEvent(ev)
            } catch (_: NullPointerException) {
                true
            }
        } else {
            velocityTracker?.addMovement(ev)
            when (ev.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger moves up, which scrolls the content down. Fractions
                    // are truncated toward zero.
                    val dy = (lastTouchY - ev.y).toInt()
                    lastTouchY = ev.y

                    if (dy != NO_VALUE) {
                        scrollConsumedBuffer[NO_VALUE] = NO_VALUE
                        scrollConsumedBuffer[1] = NO_VALUE
                        // The parent gets the first chance at the delta. This overload dispatches
                        // as a touch scroll.
                        dispatchNestedPreScroll(
                            NO_VALUE,
                            dy,
                            scrollConsumedBuffer,
                            null
                        )
                        // Only what the parent left over scrolls this view.
                        scrollBy(NO_VALUE, dy - scrollConsumedBuffer[1])
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    ownTouchActive = false
                    // Velocity in pixels per second, capped at the platform maximum.
                    velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity)
                    val velocityY = velocityTracker?.yVelocity?.toInt() ?: NO_VALUE
                    velocityTracker?.recycle()
                    velocityTracker = null

                    // Start fling if velocity is high enough
                    if (abs(velocityY) > minFlingVelocity) {
                        // Negated because an upward finger swipe gives a negative yVelocity, while
                        // fling expects a positive value to scroll down.
                        fling(-velocityY)
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    ownTouchActive = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                    true
                }
                else -> super.onTouchEvent(ev)
            }
        }

    /**
     * Stores the given listener and installs a wrapper that forwards scroll position changes
     * to it unless notifications are suppressed.
     *
     * @param listener The listener to set
     */
    override fun setOnScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener?) {
        // The wrapper reads scrollChangeListenerSuppressed on every change, so toggling
        // suppression takes effect without re-registering the listener.
        scrollChangeListener = listener

        super.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (!scrollChangeListenerSuppressed) {
                    scrollChangeListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            }
        )
    }

    // Older nested scroll overloads delegate to the full variant
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
        // Zeroed because the full variant adds into it. The consumed values are discarded here.
        scrollConsumedBuffer[NO_VALUE] = NO_VALUE
        scrollConsumedBuffer[1] = NO_VALUE
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH, scrollConsumedBuffer)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        scrollConsumedBuffer[NO_VALUE] = NO_VALUE
        scrollConsumedBuffer[1] = NO_VALUE
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, scrollConsumedBuffer)
    }

    private companion object {
        /** Zero value used for offsets, indices and counters in scroll operations */
        const val NO_VALUE = 0
    }
}
